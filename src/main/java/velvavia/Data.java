/*
 * Carries one user's log-in and one time-sheet entry as plain strings between client and server.
 * Because it is Serializable, it travels inside NetData over object streams, and the server fills
 * in the message and name fields and sends the same object back. All fields start null
 * (passWordCheck starts false), and the setters store values without checking them.
 */
package velvavia;

import java.io.Serializable;

/**
 * A class defines the user's log-in and time sheet data exchanged with the server
 */
public class Data implements Serializable {

  /**
   * Matched exactly against the first tab-separated column of the server's users file.
   */
  protected String email = null;
  protected String passWord = null;
  /**
   * The tests set it true for a log-in and false before sending a time-sheet entry.
   */
  protected boolean passWordCheck = false;
  /**
   * The server first sets this to Unknown email and changes it to OK when the email matches, so
   * every answer carries one of those two values.
   */
  protected String emailMessage = null;
  protected String passWordMessage = null;
  /**
   * Replaced from the users file only when both email and password match; otherwise the client's
   * own value is what the server records.
   */
  protected String firstName = null;
  protected String lastName = null;
  protected String clientName = null;
  protected String date = null;
  protected String projectNumber = null;
  protected String projectName = null;
  protected String hoursNum = null;
  protected String comment = null;

  public String getEmail() {
    return this.email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPassWord() {
    return this.passWord;
  }

  public void setPassWord(String passWord) {
    this.passWord = passWord;
  }

  public boolean getPassWordCheck() {
    return this.passWordCheck;
  }

  public void setPassWordCheck(boolean passWordCheck) {
    this.passWordCheck = passWordCheck;
  }

  public String getEmailMessage() {
    return this.emailMessage;
  }

  public void setEmailMessage(String emailMessage) {
    this.emailMessage = emailMessage;
  }

  public String getPassWordMessage() {
    return this.passWordMessage;
  }

  public void setPassWordMessage(String passWordMessage) {
    this.passWordMessage = passWordMessage;
  }

  public String getFirstName() {
    return this.firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return this.lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getClientName() {
    return this.clientName;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public String getDate() {
    return this.date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getProjectNumber() {
    return this.projectNumber;
  }

  public void setProjectNumber(String projectNumber) {
    this.projectNumber = projectNumber;
  }

  public String getProjectName() {
    return this.projectName;
  }

  public void setProjectName(String projectName) {
    this.projectName = projectName;
  }

  public String getHoursNum() {
    return this.hoursNum;
  }

  public void setHoursNum(String hoursNum) {
    this.hoursNum = hoursNum;
  }

  public String getComment() {
    return this.comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }
}
