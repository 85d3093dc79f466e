/*
 * Shows an AWT dialog that gathers eight time-sheet values (first and last name, project number,
 * project name, client name, date, hours, comments) into a Data record. Each constructor sets
 * aData before calling initComponents, because the layout code pre-fills the two name fields from
 * that record. Key releases in the fields, and Enter in two of them, re-check that all eight
 * fields hold text and enable Done. Done copies every field into aData and disposes the dialog.
 * Cancel and closing the window set the application's kill flag when an application was given, and
 * closing also drops aData.
 */
package velvavia.client;

import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import velvavia.Data;

/**
 * A dialog that can be modal or modeless. The caller reads the edited record back through getData
 * or getAData after the dialog is hidden.
 */
public class TimeSheetDataGUI extends java.awt.Dialog {

	
	/**
	 * The record being filled in, shared with the caller. It becomes null only when the window is
	 * closed through exitForm.
	 */
	protected Data aData = null;
	/**
	 * Null when either of the first two constructors is used, so every write to its kill flag is
	 * guarded by a null check.
	 */
	protected VelvaViaApplication aVelvaViaApplication;

	
	
   public TimeSheetDataGUI(java.awt.Frame parent,
			boolean modal) {
		super(parent  , modal );
		// A fresh record must exist here because initComponents calls getFirstName and getLastName
		// on it.
		this.aData = new Data();
			initComponents();
			textFieldFirstName.setText (aData.getFirstName());
			textFieldLastName.setText (aData.getLastName());
			this.pack();
	}

	
	public TimeSheetDataGUI(java.awt.Frame parent,
			boolean modal, Data aData) {
		super(parent  , modal );
		// The caller's record supplies the pre-filled names. A null record makes initComponents
		// throw a NullPointerException on getFirstName.
		this.aData = aData;
			initComponents();	
			this.pack();
	}
	
	public TimeSheetDataGUI(java.awt.Frame parent,
			boolean modal, Data aData,
			VelvaViaApplication aVelvaViaApplication) {
		super(parent  , modal );	
		
			this.aVelvaViaApplication = aVelvaViaApplication;
		this.aData = aData;
			initComponents();	
			this.pack();
		}
	
	/**
	 * Runs on release of any key while Cancel has focus. It flags the application and disposes the
	 * dialog but leaves aData untouched, so getData still returns the record.
	 */
	private void buttonCancelKeyReleased (java.awt.event.KeyEvent evt ){
		this.setVisible(false);
		if (aVelvaViaApplication != null) aVelvaViaApplication.kill = true;
		dispose();
	}

	/**
	 * Same as the key path, except System.exit(0) then ends the whole process, so no caller code
	 * after a modal setVisible call ever runs.
	 */
	private void buttonCancelMouseReleased (java.awt.event.MouseEvent evt ){
		this.setVisible(false);
		if (aVelvaViaApplication != null) aVelvaViaApplication.kill = true;
		dispose();
		System.exit(0);
	}

	/**
	 * Runs on release of any key while Done has focus. It writes all eight field texts into the
	 * record, passing hours as raw text to setHoursNum, before hiding the dialog.
	 */
	private void buttonDoneKeyReleased (java.awt.event.KeyEvent evt ){
		aData.setFirstName(textFieldFirstName.getText());
		aData.setLastName(textFieldLastName.getText());
		aData.setClientName(textFieldClientName.getText());
		aData.setDate(textFieldDate.getText());
		aData.setProjectNumber(textFieldProjectNumber.getText());
		aData.setProjectName(textFieldProjectName.getText());
		aData.setHoursNum(textFieldHours.getText());
		aData.setComment(textFieldComments.getText());
		
		this.setVisible(false);
		dispose();
	}

	/**
	 * Mouse twin of buttonDoneKeyReleased. Both must copy the same fields for the two ways of
	 * pressing Done to give the same record.
	 */
	private void buttonDoneMouseReleased (java.awt.event.MouseEvent evt ){
		aData.setFirstName(textFieldFirstName.getText());
		aData.setLastName(textFieldLastName.getText());
		aData.setClientName(textFieldClientName.getText());
		aData.setDate(textFieldDate.getText());
		aData.setProjectNumber(textFieldProjectNumber.getText());
		aData.setProjectName(textFieldProjectName.getText());
		aData.setHoursNum(textFieldHours.getText());
		aData.setComment(textFieldComments.getText());
		
		this.setVisible(false);
		dispose();
	}

	/**
	 * Reached from the window-closing listener. Setting aData to null makes both getters return
	 * null afterwards, whereas after Done they return the filled record.
	 */
	private void exitForm (java.awt.event.WindowEvent evt ){
		this.setVisible(false);
		if (aVelvaViaApplication != null) aVelvaViaApplication.kill = true;
		aData = null;
		dispose();
	}


	/**
	 * Returns the same field as getData.
	 */
	public Data getAData() {
		return aData;
	}


	public Data getData() {
		return aData;
	}


	/**
	 * Builds a BorderLayout: blank labels West and East as margins, the label and field grid in
	 * Center, the button grid in South, and a prompt in North. Every listener forwards to one of
	 * the private handlers below.
	 */
	private void initComponents() {
		// Places the dialog at a fixed screen position of 400, 300, not relative to the parent
		// frame.
		setLocation(400, 300);
		setTitle("Time Sheet Data");

		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent event) {
					exitForm(event);
			}
		});

			setLayout(new java.awt.BorderLayout());

			label2 = new Label();
			label2.setText("         ");
			add(label2, "West");

			label3 = new Label();
			label3.setText("         ");
			add(label3, "East");

			panel1 = new Panel();
			// Eight rows by two columns, filled in add order, so each label must be added right
			// before its field. Moving an add call shifts every later pair.
			panel1.setLayout(new java.awt.GridLayout(8, 2));

			label5 = new Label();
			label5.setText("Your First Name");
			panel1.add(label5);

			textFieldFirstName  = new TextField();
			//the init value comes from the dialog constructor
			textFieldFirstName.setText (aData.getFirstName());
			textFieldFirstName.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent event) {
					textFieldFirstNameKeyReleased(event);				}
			}
			);
			panel1.add(textFieldFirstName);

			label7 = new Label();
			label7.setText("Your Last Name");
			panel1.add(label7);

			textFieldLastName  = new TextField();
			//the init value comes from the dialog constructor
			textFieldLastName.setText (aData.getLastName()); 
			textFieldLastName.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent event) {
					textFieldLastNameKeyReleased(event);
				}
			}
			);
			panel1.add(textFieldLastName);

			label8 = new Label();
			label8.setText("Project Number");
			panel1.add(label8);

			textFieldProjectNumber = new TextField();
			// Pressing Enter in this field fires an action event, which runs the same completeness
			// check as a key release.
			textFieldProjectNumber.addActionListener(new java.awt.event.
				ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent event) {
				textFieldProjectNumberActionPerformed(event);				}
			}
			);
			textFieldProjectNumber.addKeyListener(new java.awt.event.
				KeyAdapter() {
			public void keyReleased(java.awt.event.KeyEvent event) {
				textFieldProjectNumberKeyReleased(event);				}
			}
			);
			panel1.add(textFieldProjectNumber);

			label9 = new Label();
			label9.setText("Project Name");
			panel1.add(label9);

			textFieldProjectName  = new TextField();
			textFieldProjectName.setName("");
			textFieldProjectName.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent event) {
					textFieldProjectNameKeyReleased(event);
				}
			}
			);
			panel1.add(textFieldProjectName);

			label10 = new Label();
			label10.setText("Client Name");
			panel1.add(label10);

			textFieldClientName  = new TextField();
			// Enter here also triggers the completeness check.
			textFieldClientName.addActionListener(new java.awt.event.
				ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent event) {
				textFieldClientNameActionPerformed(event);				}
			}
			);
			textFieldClientName.addKeyListener(new java.awt.event.
				KeyAdapter() {
			public void keyReleased(java.awt.event.KeyEvent event) {
				textFieldClientNameKeyReleased(event);
				}
			}
			);
			panel1.add(textFieldClientName);

			label11 = new Label();
			label11.setText("Date");			
			panel1.add(label11);

			textFieldDate  = new TextField();
			textFieldDate.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent event) {
					textFieldDateKeyReleased(event);
				}
			}
			);
			panel1.add(textFieldDate);

			label6 = new Label();
			label6.setText("Number Of Hours");
			
			panel1.add(label6);

			textFieldHours  = new TextField();
			textFieldHours.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent event) {
					textFieldHoursKeyReleased(event);
				}
			}
			);
			panel1.add(textFieldHours);

			label1 = new Label();
			label1.setText("Comments");
			panel1.add(label1);

			textFieldComments  = new TextField();
			textFieldComments.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent event) {
					textFieldCommentsKeyReleased(event);
				}
			}
			);
			panel1.add(textFieldComments);

			add(panel1, "Center");

			panel2 = new Panel();
			// With four fixed rows and 13 components, GridLayout computes (13+4-1)/4 = 4 columns.
			// Filled row by row, label12, 14, 15 and 16 take row one, then label17, Done, Cancel
			// and label18 take row two. The blank labels serve only to place the two buttons.
			panel2.setLayout(new java.awt.GridLayout(4, 4));

			label12 = new Label();
			label12.setText("             ");
			panel2.add(label12);

			label14 = new Label();
			panel2.add(label14);

			label15 = new Label();
			label15.setText("          ");
			panel2.add(label15);

			label16 = new Label();
			label16.setText("          ");
			panel2.add(label16);

			label17 = new Label();
			label17.setText("           ");
			panel2.add(label17);

			buttonDone = new Button();
			// Done starts disabled, and only the completeness checks below enable it.
			buttonDone.setEnabled(false);
			buttonDone.setLabel("Done");
			buttonDone.setName("buttonDone");
			buttonDone.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent event) {
					buttonDoneKeyReleased(event);
				}
			}
			);
			buttonDone.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent event) {
					buttonDoneMouseReleased(event);
				}
			}
			);

			panel2.add(buttonDone);

			buttonCancel = new Button();
			buttonCancel.setLabel("Cancel");
			buttonCancel.setName("buttonCancel");
			buttonCancel.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent event) {
					buttonCancelKeyReleased(event);
				}
			}
			);
			buttonCancel.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent event) {
					buttonCancelMouseReleased(event);
				}
			}
			);
			panel2.add(buttonCancel);

			label18 = new Label();
			label18.setText("           ");
			panel2.add(label18);

			label19 = new Label();
			label19.setText("             ");
			panel2.add(label19);

			label20 = new Label();
			label20.setText("              ");
			panel2.add(label20);

			label21 = new Label();
			label21.setText("          ");
			panel2.add(label21);

			label22 = new Label();
			label22.setText("           ");
			panel2.add(label22);

			label23 = new Label();
			label23.setText("           ");
			panel2.add(label23);

			add(panel2, "South");

			panel3 = new Panel();
			panel3.setLayout(new java.awt.FlowLayout());

			label24 = new Label();
			// Prompt shown across the top in its own FlowLayout panel.
			label24.setText("    Please provide the following data        ");
			panel3.add(label24);

			add(panel3, "North");
	}
	
	/**
	 * Runs the dialog on its own with an unshown parent frame and no application, so only the
	 * mouse Cancel path ends the program.
	 */
	public static void main(String[] args) {
			
			new TimeSheetDataGUI (new java.awt.Frame(), true).setVisible(true);
			}

	/** argument setter
	 * @param aData data object to be used
	 */
	public void setAData(Data aData) {
		// Replaces the record after construction. The fields keep the names pre-filled from the
		// earlier record, and Done writes into this new one.
		this.aData = aData;
	}

	/**
	 * Enables Done when all eight fields have non-zero length; a single space counts as content.
	 * The check only enables, so emptying a field later leaves Done enabled. The same condition is
	 * repeated in each handler below and must stay in step across all copies.
	 */
	private void textFieldCommentsKeyReleased(KeyEvent evt){ if ((textFieldFirstName.getText().length()!=0)&&
			(textFieldComments.getText().length()!=0 )&&
			(textFieldLastName.getText().length()!=0 )&&
			(textFieldProjectNumber.getText().length()!=0)&&
			(textFieldProjectName.getText().length()!=0)&&
			(textFieldClientName.getText().length()!=0 )&&
			(textFieldDate.getText().length()!=0)&&
			(textFieldHours.getText().length()!=0)) {buttonDone.setEnabled(true);}}

	/**
	 * Same completeness check, run on each key release in the date field.
	 */
	private void textFieldDateKeyReleased(KeyEvent evt){ if ((textFieldFirstName.getText().length()!=0)&&
			(textFieldComments.getText().length()!=0 )&&
			(textFieldLastName.getText().length()!=0 )&&
			(textFieldProjectNumber.getText().length()!=0)&&
			(textFieldProjectName.getText().length()!=0)&&
			(textFieldClientName.getText().length()!=0 )&&
			(textFieldDate.getText().length()!=0)&&
			(textFieldHours.getText().length()!=0)) {buttonDone.setEnabled(true);}}

	/**
	 * Same check, run on each key release in the first-name field.
	 */
	private void textFieldFirstNameKeyReleased(KeyEvent evt) {if ((textFieldFirstName.getText().length()!=0)&&
			(textFieldComments.getText().length()!=0 )&&
			(textFieldLastName.getText().length()!=0 )&&
			(textFieldProjectNumber.getText().length()!=0)&&
			(textFieldProjectName.getText().length()!=0)&&
			(textFieldClientName.getText().length()!=0 )&&
			(textFieldDate.getText().length()!=0)&&
			(textFieldHours.getText().length()!=0)) {buttonDone.setEnabled(true);}}

	/**
	 * Same check, run on each key release in the hours field.
	 */
	private void textFieldHoursKeyReleased(KeyEvent evt) {
		if ((textFieldFirstName.getText().length()!=0)&&
				(textFieldComments.getText().length()!=0 )&&
				(textFieldLastName.getText().length()!=0 )&&
				(textFieldProjectNumber.getText().length()!=0)&&
				(textFieldProjectName.getText().length()!=0)&&
				(textFieldClientName.getText().length()!=0 )&&
				(textFieldDate.getText().length()!=0)&&
				(textFieldHours.getText().length()!=0)) {buttonDone.setEnabled(true);}}

	/**
	 * Same check, run on each key release in the last-name field.
	 */
	private void textFieldLastNameKeyReleased(KeyEvent evt) {
		if ((textFieldFirstName.getText().length()!=0)&&
				(textFieldComments.getText().length()!=0 )&&
				(textFieldLastName.getText().length()!=0 )&&
				(textFieldProjectNumber.getText().length()!=0)&&
				(textFieldProjectName.getText().length()!=0)&&
				(textFieldClientName.getText().length()!=0 )&&
				(textFieldDate.getText().length()!=0)&&
				(textFieldHours.getText().length()!=0)) {buttonDone.setEnabled(true);}}

	/**
	 * Same check, run on each key release in the project-name field.
	 */
	private void textFieldProjectNameKeyReleased(KeyEvent evt) {if ((textFieldFirstName.getText().length()!=0)&&
			(textFieldComments.getText().length()!=0 )&&
			(textFieldLastName.getText().length()!=0 )&&
			(textFieldProjectNumber.getText().length()!=0)&&
			(textFieldProjectName.getText().length()!=0)&&
			(textFieldClientName.getText().length()!=0 )&&
			(textFieldDate.getText().length()!=0)&&
			(textFieldHours.getText().length()!=0)) {buttonDone.setEnabled(true);}}

	/**
	 * Same check, run when Enter is pressed in the project-number field.
	 */
	private void textFieldProjectNumberActionPerformed(ActionEvent evt) {
		if ((textFieldFirstName.getText().length()!=0)&&
				(textFieldComments.getText().length()!=0 )&&
				(textFieldLastName.getText().length()!=0 )&&
				(textFieldProjectNumber.getText().length()!=0)&&
				(textFieldProjectName.getText().length()!=0)&&
				(textFieldClientName.getText().length()!=0 )&&
				(textFieldDate.getText().length()!=0)&&
				(textFieldHours.getText().length()!=0)) {buttonDone.setEnabled(true);}
	}

	/**
	 * Same check, run on each key release in the project-number field.
	 */
	private void textFieldProjectNumberKeyReleased(KeyEvent evt) {if ((textFieldFirstName.getText().length()!=0)&&
			(textFieldComments.getText().length()!=0 )&&
			(textFieldLastName.getText().length()!=0 )&&
			(textFieldProjectNumber.getText().length()!=0)&&
			(textFieldProjectName.getText().length()!=0)&&
			(textFieldClientName.getText().length()!=0 )&&
			(textFieldDate.getText().length()!=0)&&
			(textFieldHours.getText().length()!=0)) {buttonDone.setEnabled(true);}}

	/**
	 * Same check, run when Enter is pressed in the client-name field.
	 */
	private void textFieldClientNameActionPerformed(ActionEvent evt) {
		if ((textFieldFirstName.getText().length()!=0)&&
				(textFieldComments.getText().length()!=0 )&&
				(textFieldLastName.getText().length()!=0 )&&
				(textFieldProjectNumber.getText().length()!=0)&&
				(textFieldProjectName.getText().length()!=0)&&
				(textFieldClientName.getText().length()!=0 )&&
				(textFieldDate.getText().length()!=0)&&
				(textFieldHours.getText().length()!=0)) {buttonDone.setEnabled(true);}}

	/**
	 * Same check, run on each key release in the client-name field.
	 */
	private void textFieldClientNameKeyReleased(KeyEvent evt) {
		if ((textFieldFirstName.getText().length()!=0)&&
				(textFieldComments.getText().length()!=0 )&&
				(textFieldLastName.getText().length()!=0 )&&
				(textFieldProjectNumber.getText().length()!=0)&&
				(textFieldProjectName.getText().length()!=0)&&
				(textFieldClientName.getText().length()!=0 )&&
				(textFieldDate.getText().length()!=0)&&
				(textFieldHours.getText().length()!=0)) {buttonDone.setEnabled(true);}}
	
	
	
	
	
	// Variables declaration
	private Label label2;
	private Label label3;
	private Panel panel1;
	private Label label5;
	/**
	 * The eight text fields from here on are read both by the completeness checks and by the Done
	 * handlers.
	 */
	private TextField textFieldFirstName;
	private Label label7;
	private TextField textFieldLastName;
	private Label label8;
	private TextField textFieldProjectNumber;
	private Label label9;
	private TextField textFieldProjectName;
	private Label label10;
	private TextField textFieldClientName;
	private Label label11;
	private TextField textFieldDate;
	private Label label6;
	private TextField textFieldHours;
	private Label label1;
	private TextField textFieldComments;
	private Panel panel2;
	private Label label12;
	private Label label14;
	private Label label15;
	private Label label16;
	private Label label17;
	/**
	 * Enabled by the completeness checks and wired to both key and mouse handlers.
	 */
	private Button buttonDone;
	/**
	 * Cancel's mouse handler exits the process, but its key handler does not.
	 */
	private Button buttonCancel;
	private Label label18;
	private Label label19;
	private Label label20;
	private Label label21;
	private Label label22;
	private Label label23;
	private Panel panel3;
	private Label label24;
	
	// End of variables declaration

}
