/*
 * Shows a dialog telling the user the time sheet was submitted and to wait for the database
 * update. It keeps no state and closes only when its window is closed. VelvaViaApplication opens
 * it non-modal before sending the time sheet, then hides and disposes it once the server replies.
 */
package velvavia.client;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A class define submission wait dialog
 */
public class TimeSheetSubmissionWait extends Dialog {

  private Label label1;
  private Label label3;
  private Label label2;
  private Label label4;
  private Label label5;

  public TimeSheetSubmissionWait(Frame parent, boolean modal) {
    super(parent, modal);
    initComponents();
    // pack() runs after initComponents, so the size given by setBounds is replaced by the layout's
    // preferred size while the location is kept.
    pack();
  }

  /**
   * Close the dialog
   */
  private void closeDialog(WindowEvent evt) {
    setVisible(false);
    dispose();
  }

  private void initComponents() {
    setBounds(400, 300, 400, 240);
    setBackground(new Color(192, 192, 192));
    setTitle("Time Sheet Submission");
    addWindowListener(new WindowAdapter() {

      public void windowClosing(WindowEvent evt) {
        closeDialog(evt);
      }
    });

    // Eight rows in one column hold five labels. GridLayout keeps the row count fixed, so three
    // rows stay empty, and the blank-text labels act as vertical spacers.
    setLayout(new GridLayout(8, 1));

    label5 = new Label();
    label5.setText("            ");
    add(label5);

    label1 = new Label();
    label1.setText("     Thank you for your time sheet submission     ");
    label1.setAlignment(Label.CENTER);
    add(label1);

    label3 = new Label();
    label3.setText("               ");
    add(label3);

    label2 = new Label();
    label2.setText("    Please wait for our database update     ");
    label2.setAlignment(Label.CENTER);
    add(label2);

    label4 = new Label();
    label4.setText("              ");
    add(label4);
  }

  /**
   * @param args the command line arguments
   */
  public static void main(String args[]) {
    // The dialog is built non-modal, so show() returns at once.
    new TimeSheetSubmissionWait(new Frame(), false).show();
  }
}
