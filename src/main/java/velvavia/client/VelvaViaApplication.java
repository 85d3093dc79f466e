/*
 * Runs a time sheet session on its own thread. The user gets up to three login attempts through a
 * password dialog, each checked against the server, then a time sheet dialog whose result is sent
 * to the server before the process exits. aData carries the user's input out and holds the
 * server's reply between steps. submitToServer uses the applet's connection when one was given,
 * and VelvaViaCommunication otherwise.
 */
package velvavia.client;

import java.awt.Frame;

import velvavia.Data;

/**
 * A class defines Web Time Tracking application
 *
 */
class VelvaViaApplication extends Thread {
  VelvaViaApplet aVelvaViaApplet = null;
  protected String eMail = null;
  protected String passWord = null;
  int wizardNum = 0;
  protected Data aData = null;
  protected String serverUrl = null;
  int port = 0;
  /**
   * Checked right after the password dialog closes. When true, no server call or time sheet dialog
   * follows and the JVM exits.
   */
  public boolean kill = false;

  public VelvaViaApplication() {
  }

  public VelvaViaApplication(VelvaViaApplet aVelvaViaApplet) {
    this.aVelvaViaApplet = aVelvaViaApplet;
  }

  public Data getData() {
    return this.aData;
  }

  public String getServerUrl() {
    return this.serverUrl;
  }

  /**
   * @param args the command line arguments
   */
  public static void main(String args[]) {
    new VelvaViaApplication().run();
  }

  public void run() {
    int i = 0;
    aData = new Data();
    PassWordCheckWait plz = null;
    while (true) {
      i++;
      // The count is checked before each dialog, so the fourth pass, reached after three failed
      // logins, exits with status 0.
      if (i > 3) {
        System.exit(0);
      }
      PassWord aPassWord = new PassWord(new Frame(), true, this);
      aPassWord.setData(aData);
      aPassWord.show();
      if (kill) {
        break;
      }
      // Email and password are saved here because aData is replaced by the server's reply; they
      // are restored before the time sheet is sent.
      eMail = aData.getEmail();
      passWord = aData.getPassWord();
      aData.setPassWordCheck(true);
      plz = new PassWordCheckWait(new Frame(), false);
      plz.show();
      // A null reply opens a new connection and sends again, with no limit on retries.
      while ((aData = submitToServer()) == null) {
        System.out.println("   ");
      }
      // The email message is checked first. Only when it is OK does the password message decide
      // between leaving the loop and another attempt.
      if (!(aData.getEmailMessage().equals("OK"))) {
        plz.setVisible(false);
        plz.dispose();
        new EmailWarning(new Frame(), true).show();
        aData = new Data();
      } else {
        if (aData.getPassWordMessage().equals("OK")) {
          break;
        } else {
          plz.setVisible(false);
          plz.dispose();
          new PassWordWarning(new Frame(), true).show();
          aData = new Data();
          continue;
        }
      }
    }// end of while(true)
    if (plz != null) {
      plz.setVisible(false);
      plz.dispose();
    }
    if (!kill) {
      new TimeSheetDataGUI(new Frame(), true, aData, this).setVisible(true);
    }
    if (!kill) {
      // The restored credentials and a false flag make the next exchange answer WHO_IS_IT with
      // TIME_SHEET_DATA.
      aData.setPassWord(passWord);
      aData.setEmail(eMail);
      aData.setPassWordCheck(false);
      TimeSheetSubmissionWait twait = new TimeSheetSubmissionWait(new Frame(),
          false);
      twait.setVisible(true);
      while ((aData = submitToServer()) == null) {
        System.out.println("Wait");
      }
      twait.setVisible(false);
      twait.dispose();
      new FinalGUI(new Frame(), true).show();
      System.exit(0);
    }
    System.exit(0);
  }

  public void setServerParamUrl(String url, int port) {
    this.serverUrl = url;
    this.port = port;
  }

  protected Data submitToServer() {
    Data data = null;
    if (aVelvaViaApplet == null) {
      // A new communication object is made on each call, so its serverUrl field starts null and
      // the one-argument sendData goes to localhost on port 8080.
      VelvaViaCommunication communication = new VelvaViaCommunication();
      if (serverUrl == null) {
        data = communication.sendData(aData);
      } else {
        data = communication.sendData(aData, serverUrl, port);
      }
    } else {
      data = aVelvaViaApplet.sendData(aData);
    }
    return data;
  }
}
