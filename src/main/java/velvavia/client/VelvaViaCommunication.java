/*
 * Exchanges one Data object with the time sheet server over a socket using Java object
 * serialization, for use outside an applet. Each call opens a connection and reads NetData
 * messages until BYE. It answers each WHO_IS_IT with the user's Data tagged PASS_WORD_CHECK or
 * TIME_SHEET_DATA, then returns the Data inside the last message read. The one-argument form takes
 * its host from the serverUrl field, which only the three-argument form sets, so earlier calls on
 * the same object change where later one-argument calls connect.
 */
package velvavia.client;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

import velvavia.Data;
import velvavia.NetData;

/**
 * A class defines sending data to server
 */
public class VelvaViaCommunication {

  protected Socket socket = null;
  protected ObjectOutputStream objectOutputStream = null;
  protected ObjectInputStream objectInputStream = null;
  protected NetData netData = null;
  /**
   * Copied from the Data on each call. After the first PASS_WORD_CHECK reply it turns false for
   * the rest of that connection.
   */
  protected boolean passWordCheck = true;
  protected String serverUrl = null;
  int port = 0;

  public String getServerUrl() {
    return this.serverUrl;
  }

  /**
   * A method sending data to server
   * @param aData User input data
   * @return Server return data
   */
  public Data sendData(Data aData) {
    passWordCheck = aData.getPassWordCheck();
    Object object;
    netData = new NetData();
    try {
      // With no server stored, this form connects to localhost on 8080. Once the three-argument
      // call has stored a host, it uses that host on port 9090, not the stored port.
      if(serverUrl==null){
        socket = new Socket("localhost", 8080);
      }else{
        socket = new Socket(serverUrl, 9090);
      }
      // The output stream comes first because the ObjectInputStream constructor waits for the
      // server's stream header; creating the output stream sends this side's header.
      objectOutputStream = new ObjectOutputStream(socket.getOutputStream());
      objectInputStream = new ObjectInputStream(socket.getInputStream());

      while ((object = objectInputStream.readObject()) != null) {
        netData = (NetData) object;
        // BYE ends the exchange. netData still holds that BYE message, and its data becomes the
        // return value.
        if (netData.getMessage().equals("BYE")) {
          break;
        }
        if (this.passWordCheck) {
          if (netData.getMessage().equals("WHO_IS_IT")) {
            netData.setMessage("PASS_WORD_CHECK");
            netData.setData(aData);
            objectOutputStream.writeObject(netData);
            this.passWordCheck = false;
          }
        } else {
          if (netData.getMessage().equals("WHO_IS_IT")) {
            netData.setMessage("TIME_SHEET_DATA");
            netData.setData(aData);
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
      // An I/O error stops the JVM with status 1, so callers never see an IOException from a
      // failed connection.
      System.exit(1);
    } catch (ClassNotFoundException e) {
      // On a ClassNotFoundException, netData stays as the last message that did deserialize, or
      // the new empty NetData, and its data is returned.
      e.printStackTrace();
    }
    return netData.getData();
  }

  /**
   * A method sending data to server
   * @param aData User input data
   * @param serverUrl Server host
   * @param port Server port
   * @return Server return data
   */
  public Data sendData(Data aData, String serverUrl, int port) {
    this.port = port;
    this.serverUrl = serverUrl;
    // Only the local parameter is reassigned here. The caller's host is already stored in the
    // field, and "localhost" is used only when that field is null.
    serverUrl = "localhost";
    passWordCheck = aData.getPassWordCheck();
    Object object;
    netData = new NetData();
    try {
      if(this.serverUrl==null){
        socket = new Socket(serverUrl, 8080);
      }else{
        // Example: sendData(d, "host", 7000) stores both values and connects to host on port 7000.
        socket = new Socket(this.serverUrl, this.port);
      }
      objectOutputStream = new ObjectOutputStream(socket.getOutputStream());
      objectInputStream = new ObjectInputStream(socket.getInputStream());

      while ((object = objectInputStream.readObject()) != null) {
        netData = (NetData) object;
        if (netData.getMessage().equals("BYE")) {
          break;
        }
        if (this.passWordCheck) {
          if (netData.getMessage().equals("WHO_IS_IT")) {
            netData.setMessage("PASS_WORD_CHECK");
            netData.setData(aData);
            objectOutputStream.writeObject(netData);
            this.passWordCheck = false;
          }
        } else {
          if (netData.getMessage().equals("WHO_IS_IT")) {
            netData.setMessage("TIME_SHEET_DATA");
            netData.setData(aData);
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
      System.exit(1);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    return netData.getData();
  }
}
