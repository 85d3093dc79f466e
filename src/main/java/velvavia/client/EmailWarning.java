/*
 * Shows a dialog saying the entered email did not match, with one Ok button that closes it. The
 * message sits at the top and the button at the bottom of a BorderLayout. Pressing Ok with the
 * mouse, releasing a key on it, or using the window's close box each hide and dispose the dialog
 * without touching any other state.
 */
package velvavia.client;

public class EmailWarning extends java.awt.Dialog {
   
  /** Creates new form EmailWarning */
  public EmailWarning(java.awt.Frame parent, boolean modal) {
    super(parent, modal);
    initComponents();
    // pack() runs after initComponents, so the size comes from the label and button; the
    // setLocation call there still fixes the position.
    this.pack();
  }


  private void initComponents(){			// GEN-BEGIN:initComponents

    this.setLocation(400,300);
    this.setBackground(new java.awt.Color(192, 192, 192));
    this.setTitle("Email Warning]");
    this.addWindowListener(new java.awt.event.WindowAdapter() {

      public void windowClosing(java.awt.event.WindowEvent e){
	closeDialog(e);
      }
    });
    this.setLayout(new java.awt.BorderLayout());

    label1 = new java.awt.Label();
    label1.setText("     Your email dos not match try again     ");
    label1.setAlignment(java.awt.Label.CENTER);

    this.add(label1,java.awt.BorderLayout.NORTH);

    button1 = new java.awt.Button();
    button1.setLabel("Ok");
    // keyReleased fires for any key released while the button has focus, not only Enter or Space.
    button1.addKeyListener(new java.awt.event.KeyAdapter() {
	public void keyReleased(java.awt.event.KeyEvent e){
	  button1KeyReleased(e);
	}});
    button1.addMouseListener(new java.awt.event.MouseAdapter() {
	public void mouseReleased(java.awt.event.MouseEvent e){
	  button1MouseReleased(e);
	}});

    this.add(button1,java.awt.BorderLayout.SOUTH);
  }			// GEN-END:initComponents

  private void button1MouseReleased(java.awt.event.MouseEvent e){	// GEN-FIRST:event_button1MouseReleased
    this.setVisible(false);
    this.dispose();
  }			// GEN-LAST:event_button1MouseReleased

  private void button1KeyReleased(java.awt.event.KeyEvent e){		// GEN-FIRST:event_button1KeyReleased
    this.setVisible(false);
    this.dispose();

  }			// GEN-LAST:event_button1KeyReleased

  private void closeDialog(java.awt.event.WindowEvent evt) {		// GEN-FIRST:event_closeDialog
    setVisible(false);
    dispose();
  }		// GEN-LAST:event_closeDialog


  /**
   * @param args the command line arguments
   */
  public static void main(String args[]){
    // The owner Frame is never shown; it only serves as the parent the Dialog constructor needs.
    new EmailWarning(new java.awt.Frame(), true).show();
  }

  private java.awt.Label label1;
  private java.awt.Button button1;

}
