/*
 * Applet entry point that reads the server port from applet parameters and starts the application
 * thread with it. It also gives that thread a way to exchange Data with the server. sendData opens
 * a new socket on each call to the host the applet was loaded from. It answers the server's
 * WHO_IS_IT prompt with either a password check or the time sheet, and returns the Data held by
 * the last message read.
 */
package velvavia.client;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

import velvavia.Data;
import velvavia.NetData;

/**
 * A Java applet for client.
 *
 */
public class VelvaViaApplet extends Applet {

  protected Socket socket = null;
  protected ObjectOutputStream objectOutputStream = null;
  protected ObjectInputStream objectInputStream = null;
  protected String urlParam = new String();
  int port = 0;
  protected boolean passWordCheck = true;
  protected NetData netData = null;

  /**
   * An init() method of Applet
   */
  public void init() {
    initComponents();
    setUrlParam();
    // The application keeps this applet, so its submitToServer calls come back to sendData here
    // rather than using VelvaViaCommunication.
    VelvaViaApplication application = new VelvaViaApplication(this);
    // urlParam is passed on, but sendData connects to getCodeBase().getHost(); only port is used
    // in this class.
    application.setServerParamUrl(urlParam, port);
    application.start();
  }

  private void initComponents() {
    setLayout(new BorderLayout());
  }

  /**
   * Sends data to the server the applet was loaded from
   * @param data User input data
   * @return Server returned data
   */
  public Data sendData(Data data) {
    // The flag picks the reply to WHO_IS_IT. When true, it sends PASS_WORD_CHECK once and then
    // turns false, so a later WHO_IS_IT on the same connection gets TIME_SHEET_DATA.
    passWordCheck = data.getPassWordCheck();
    Object object;
    netData = new NetData();
    try {
      socket = new Socket(getCodeBase().getHost(), port);
      // The output stream is created first because the ObjectInputStream constructor blocks until
      // the peer's stream header arrives.
      objectOutputStream = new ObjectOutputStream(socket.getOutputStream());
      objectInputStream = new ObjectInputStream(socket.getInputStream());
      // Example: the server sends WHO_IS_IT, the client replies with its data, and the server
      // sends BYE; the loop breaks and the data inside that BYE object is returned.
      while ((object = objectInputStream.readObject()) != null) {
        netData = (NetData) object;
        if (netData.getMessage().equals("BYE")) {
          break;
        }
        if (this.passWordCheck) {
          if (netData.getMessage().equals("WHO_IS_IT")) {
            netData.setMessage("PASS_WORD_CHECK");
            netData.setData(data);
            objectOutputStream.writeObject(netData);
            this.passWordCheck = false;
          }
        } else {
          if (netData.getMessage().equals("WHO_IS_IT")) {
            netData.setMessage("TIME_SHEET_DATA");
            netData.setData(data);
            objectOutputStream.writeObject(netData);
          }
        }
        if (netData.getMessage().equals("BYE")) {
          break;
        }
      }
      socket.close();
      objectOutputStream.close();
      objectInputStream.close();
    } catch (IOException e) {
      e.printStackTrace();
      System.err.println("Couldn't get I/O for the connection to: " +
          "localserver.");
      // Any I/O failure ends the whole JVM with status 1 instead of returning to the caller.
      System.exit(1);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    return netData.getData();
  }

  /**
   * Set the server url and port
   */
  protected void setUrlParam() {
    this.urlParam = getParameter("server");
    // A missing or non-numeric port parameter makes parseInt throw NumberFormatException out of
    // init.
    this.port = Integer.parseInt(getParameter("port"));
  }
}
