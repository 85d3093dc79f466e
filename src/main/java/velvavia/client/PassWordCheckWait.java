/*
 * Shows a wait message after a password check. It has no buttons, so it stays open until its close
 * box is used or other code hides it. Blank labels between the two messages act as spacing rows in
 * a one-column grid.
 */
package velvavia.client;

public class PassWordCheckWait extends java.awt.Dialog {
   
  /** Creates new form PassWordCheckWait */
  public PassWordCheckWait(java.awt.Frame parent, boolean modal) {
    super(parent, modal);
    initComponents();
    // pack() replaces the 400 by 240 size from setBounds with the grid's preferred size; only the
    // position 400,300 stays.
    this.pack();
  }


  private void initComponents(){			// GEN-BEGIN:initComponents

    this.setBounds(400,300,400,240);
    this.setBackground(new java.awt.Color(192, 192, 192));
    this.setTitle("PassWrod Check");
    this.addWindowListener(new java.awt.event.WindowAdapter() {

      public void windowClosing(java.awt.event.WindowEvent e){
	closeDialog(e);
      }
    });
    // With 8 rows and five labels, GridLayout still divides the height into eight equal rows, so
    // the last three rows stay empty.
    this.setLayout(new java.awt.GridLayout(8,1));


    label5 = new java.awt.Label();
    label5.setText("            ");

    this.add(label5);


    label1 = new java.awt.Label();
    label1.setText("    Thank you for your password check     ");
    label1.setAlignment(java.awt.Label.CENTER);

    this.add(label1);


    label3 = new java.awt.Label();
    label3.setText("               ");

    this.add(label3);


    label2 = new java.awt.Label();
    label2.setText("    Please wait     ");
    label2.setAlignment(java.awt.Label.CENTER);

    this.add(label2);


    label4 = new java.awt.Label();
    label4.setText("              ");

    this.add(label4);

  }			// GEN-END:initComponents

  private void closeDialog(java.awt.event.WindowEvent evt) {		// GEN-FIRST:event_closeDialog
    setVisible(false);
    dispose();
  }		// GEN-LAST:event_closeDialog


  /**
   * @param args the command line arguments
   */
  public static void main(String args[]){
    // Built non-modal here, so show() returns at once instead of blocking.
    new PassWordCheckWait(new java.awt.Frame(), false).show();
  }

  private java.awt.Label label1;
  private java.awt.Label label3;
  private java.awt.Label label2;
  private java.awt.Label label4;
  private java.awt.Label label5;

}
