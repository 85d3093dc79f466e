/*
 * Collects an email and a password in a modal dialog laid out with absolute positions, and writes
 * them into a Data object when Continue is pressed. Continue starts disabled and is enabled by the
 * two text listeners once both fields hold text. Continue copies both texts into aData with
 * setEmail and setPassWord, then drops the reference and disposes the dialog. Cancel and the close
 * box instead set the kill flag on the linked VelvaViaApplication, when there is one. The
 * constructor that takes an application creates no Data, so setData must be called before Continue
 * is used.
 */
package velvavia.client;

import velvavia.Data;

public class PassWord extends java.awt.Dialog {
  /**
   * Null until the Frame-and-modal constructor or setData supplies one; cleared after a filled
   * Continue or on close.
   */
  Data aData=null;

  /** Creates new form PassWord */
  public PassWord(java.awt.Frame parent, boolean modal) {
    super(parent, modal);
    this.aData=new Data();
    initComponents();
    this.pack();
  }
  /**
   * Keeps the application so Cancel and close can set its kill flag.
   */
  public PassWord(java.awt.Frame parent, boolean modal,VelvaViaApplication aIn) {
    super(parent, modal);
    this.aVelvaViaApplication=aIn;
    initComponents();
    this.pack();
  }


  private void initComponents(){			// GEN-BEGIN:initComponents

    // Width 240 and height 300 hold the children placed below, e.g. the buttons at y 200 with
    // height 30 end at 230.
    this.setBounds(350,240,240,300);
    this.setTitle("Password");
    this.setModal(true);
    this.setName("ResWiz2");
    this.addWindowListener(new java.awt.event.WindowAdapter() {

      public void windowClosing(java.awt.event.WindowEvent e){
	closeDialog(e);
      }
    });
    // With a null layout each component needs its own setBounds, or it has zero size.
    this.setLayout(null);


    label1 = new java.awt.Label();
    label1.setText("Your email");
    label1.setBounds(20,30,100,20);

    this.add(label1);


    textFieldEMail = new java.awt.TextField();
    textFieldEMail.addTextListener(new java.awt.event.TextListener() {
	public void textValueChanged(java.awt.event.TextEvent e){
	  textFieldEMailTextValueChanged(e);
	}});

    this.add(textFieldEMail);
    textFieldEMail.setBounds(20,60,200,30);

    label3 = new java.awt.Label();
    label3.setText("Your pass word ");

    this.add(label3);
    label3.setBounds(20,110,220,20);

    textFieldPassWord = new java.awt.TextField();
    // The echo character only masks what is drawn; getText still returns the typed characters.
    textFieldPassWord.setEchoChar('*');
    textFieldPassWord.addTextListener(new java.awt.event.TextListener() {
	public void textValueChanged(java.awt.event.TextEvent e){
	  textFieldPassWordTextValueChanged(e);
	}});

    this.add(textFieldPassWord);
    textFieldPassWord.setBounds(20,140,200,30);

    buttonContinue = new java.awt.Button();
    // Stays disabled until a text listener sees both fields non-empty.
    buttonContinue.setEnabled(false);
    buttonContinue.setLabel("Continue  ");
    buttonContinue.addKeyListener(new java.awt.event.KeyAdapter() {
	public void keyReleased(java.awt.event.KeyEvent e){
	  buttonContinueKeyReleased(e);
	}});
    buttonContinue.addMouseListener(new java.awt.event.MouseAdapter() {
	public void mouseReleased(java.awt.event.MouseEvent e){
	  buttonContinueMouseReleased(e);
	}});

    this.add(buttonContinue);
    buttonContinue.setBounds(130,200,90,30);

    buttonCancel = new java.awt.Button();
    buttonCancel.setLabel("  Cancel");
    buttonCancel.addKeyListener(new java.awt.event.KeyAdapter() {
	public void keyReleased(java.awt.event.KeyEvent e){
	  buttonCancelKeyReleased(e);
	}});
    buttonCancel.addMouseListener(new java.awt.event.MouseAdapter() {
	public void mouseReleased(java.awt.event.MouseEvent e){
	  buttonCancelMouseReleased(e);
	}});

    this.add(buttonCancel);
    buttonCancel.setBounds(20,200,90,30);

  }			// GEN-END:initComponents

  private void buttonCancelMouseReleased(java.awt.event.MouseEvent e){
    this.setVisible(false);
    // The null check is needed because the Frame-and-modal constructor never sets the application.
    if (aVelvaViaApplication!=null) aVelvaViaApplication.kill=true;
    this.dispose();
  }			// GEN-LAST:event_buttonCancelMouseReleased

  private void buttonCancelKeyReleased(java.awt.event.KeyEvent e){		// GEN-FIRST:event_buttonCancelKeyReleased
    this.setVisible(false);
    if (aVelvaViaApplication!=null) aVelvaViaApplication.kill=true;
    this.dispose();
  }			// GEN-LAST:event_buttonCancelKeyReleased

  private void buttonContinueMouseReleased(java.awt.event.MouseEvent e){
    // Both fields are checked again because Continue, once enabled, stays enabled if a field is
    // later cleared. In that case the dialog is only hidden, not disposed, and aData keeps its
    // reference.
    if ((textFieldEMail.getText().length()==0)||(textFieldPassWord.getText().length()==0))
      {
	this.setVisible(false);

      }
    else
      {
	// aData comes from setData, or from the two-argument constructor. Both fields are copied into
	// it before the reference is dropped.
	aData.setEmail(textFieldEMail.getText());
	aData.setPassWord(textFieldPassWord.getText());
	this.setVisible(false);
	aData=null;
	this.dispose();
	this.setVisible(false);
	this.dispose();
      }
  }			// GEN-LAST:event_buttonContinueMouseReleased

  /**
   * Same checks and copies as the mouse handler; it fires for any key released while Continue has
   * focus.
   */
  private void buttonContinueKeyReleased(java.awt.event.KeyEvent e){		// GEN-FIRST:event_buttonContinueKeyReleased
    if ((textFieldEMail.getText().length()==0)||(textFieldPassWord.getText().length()==0))
      {
	this.setVisible(false);

      }
    else
      {
	aData.setEmail(textFieldEMail.getText());
	aData.setPassWord(textFieldPassWord.getText());
	this.setVisible(false);
	aData=null;
	this.dispose();
      }
  }			// GEN-LAST:event_buttonContinueKeyReleased

  private void closeDialog(java.awt.event.WindowEvent evt) {		// GEN-FIRST:event_closeDialog
    setVisible(false);
    // Closing by the window frame counts as a cancel: the kill flag is set and aData is dropped
    // without being filled.
    if (aVelvaViaApplication!=null) aVelvaViaApplication.kill=true;
    aData=null;
    dispose();
  }		// GEN-LAST:event_closeDialog


  /**
   * @param args the command line arguments
   */
  public static void main(String args[]){
    new PassWord(new java.awt.Frame(), true).show();
  }

  private java.awt.Label label1;
  private java.awt.TextField textFieldEMail;
  private java.awt.Label label3;
  private java.awt.TextField textFieldPassWord;
  private java.awt.Button buttonContinue;
  private java.awt.Button buttonCancel;
  protected  VelvaViaApplication aVelvaViaApplication;

  /**
   * Replaces any Data made by the constructor; the object passed in is the one Continue writes
   * into.
   */
  public void setData(Data aIn)
  {
    aData=aIn;
  }

  private void textFieldEMailTextValueChanged(java.awt.event.TextEvent e){		// GEN-FIRST:event_textFieldEMailTextValueChanged
    // This listener only ever enables the button and never disables it.
    if ((textFieldEMail.getText().length()!=0)&&(textFieldPassWord.getText().length()!=0))
      buttonContinue.setEnabled(true);
  }			// GEN-LAST:event_textFieldEMailTextValueChanged

  private void textFieldPassWordTextValueChanged(java.awt.event.TextEvent e){		// GEN-FIRST:event_textFieldPassWordTextValueChanged
    if ((textFieldEMail.getText().length()!=0)&&(textFieldPassWord.getText().length()!=0))
      buttonContinue.setEnabled(true);
  }			// GEN-LAST:event_textFieldPassWordTextValueChanged

}
