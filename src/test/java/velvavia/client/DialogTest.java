/*
 * Builds the log-in dialog and the time-sheet form on a throwaway Frame. Instead of real input, it
 * calls the listeners registered on their fields and buttons directly, so each test runs the
 * handlers a user would trigger without showing a window. find walks the component tree to collect
 * fields and buttons in container order. The tests rely on that order: email then password, and
 * first name, last name, then six entry fields. AWT frames need a display, so these tests cannot
 * run on a headless machine.
 */
package velvavia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import velvavia.Data;

/**
 * Drives the log-in dialog and the time-sheet form through their own listeners (needs a display)
 */
class DialogTest {

  @Test
  void logInCopiesEmailAndPasswordOnceBothAreTyped() {
    PassWord dialog = new PassWord(new Frame(), true);
    Data data = new Data();
    dialog.setData(data);
    // Fields come back in container order, so index 0 is the email and index 1 the password.
    List<TextField> fields = find(dialog, TextField.class);
    Button buttonContinue = find(dialog, Button.class).get(0);

    type(fields.get(0), "ann@example.com");
    // With only the email typed, the button stays disabled; it enables once the second field also
    // has text.
    assertFalse(buttonContinue.isEnabled());
    type(fields.get(1), "ann123");
    assertTrue(buttonContinue.isEnabled());

    release(buttonContinue);
    assertEquals("ann@example.com", data.getEmail());
    assertEquals("ann123", data.getPassWord());
  }

  @Test
  void formShowsTheNamesAndCopiesTheEditedEntryOnDone() {
    Data data = new Data();
    data.setFirstName("Ann");
    data.setLastName("Smith");
    TimeSheetDataGUI form = new TimeSheetDataGUI(new Frame(), true, data);
    List<TextField> fields = find(form, TextField.class);
    assertEquals("Ann", fields.get(0).getText());
    assertEquals("Smith", fields.get(1).getText());

    // The first name is changed with no key event, yet Done copies it, so the copy reads each
    // field's current text.
    fields.get(0).setText("Annie");
    fillEntry(fields);
    Button buttonDone = find(form, Button.class).get(0);
    assertTrue(buttonDone.isEnabled());
    release(buttonDone);
    assertEquals("Annie", data.getFirstName());
    assertEntry(data);
  }

  @Test
  void formOnItsOwnKeepsDoneDisabledUntilTheNamesAreTyped() {
    TimeSheetDataGUI form = new TimeSheetDataGUI(new Frame(), true);
    List<TextField> fields = find(form, TextField.class);
    Button buttonDone = find(form, Button.class).get(0);

    fillEntry(fields);
    assertFalse(buttonDone.isEnabled());
    fields.get(0).setText("Ann");
    fields.get(1).setText("Smith");
    keyReleased(fields.get(1));
    assertTrue(buttonDone.isEnabled());

    release(buttonDone);
    assertEntry(form.getData());
  }

  /** Types the six entry fields after the two names, in the form's order */
  private static void fillEntry(List<TextField> fields) {
    String[] entry = {"P-17", "Bridge", "Acme", "2026-12-17", "7.5", "site visit"};
    // i + 2 skips the two name fields; each setText is followed by a key release because setText
    // alone fires no key listener.
    for (int i = 0; i < entry.length; i++) {
      fields.get(i + 2).setText(entry[i]);
      keyReleased(fields.get(i + 2));
    }
  }

  private static void assertEntry(Data data) {
    assertEquals("P-17", data.getProjectNumber());
    assertEquals("Bridge", data.getProjectName());
    assertEquals("Acme", data.getClientName());
    assertEquals("2026-12-17", data.getDate());
    assertEquals("7.5", data.getHoursNum());
    assertEquals("site visit", data.getComment());
  }

  private static void type(TextField field, String text) {
    field.setText(text);
    // Calls the text listeners by hand so the result does not depend on whether setText itself
    // delivers a text event.
    for (TextListener listener : field.getTextListeners()) {
      listener.textValueChanged(new TextEvent(field, TextEvent.TEXT_VALUE_CHANGED));
    }
  }

  private static void keyReleased(TextField field) {
    for (KeyListener listener : field.getKeyListeners()) {
      listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
    }
  }

  private static void release(Button button) {
    for (MouseListener listener : button.getMouseListeners()) {
      listener.mouseReleased(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1,
          false));
    }
  }

  private static <T extends Component> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component component : container.getComponents()) {
      // A matching component is added and not searched further; other containers are searched
      // recursively, so components inside nested panels keep their order.
      if (type.isInstance(component)) {
        found.add(type.cast(component));
      } else if (component instanceof Container) {
        found.addAll(find((Container) component, type));
      }
    }
    return found;
  }
}
