/*
 * Starts TimeSheetServer in-process on a loopback socket with a free port, then checks two client
 * paths against it. VelvaViaCommunication logs in and submits an entry that ends up in the entries
 * file, and VelvaViaApplet reaches the server through the host and port that an AppletHost stub
 * gives it. Both tests share the server thread, the port and the temporary directory.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import velvavia.Data;
import velvavia.client.VelvaViaApplet;
import velvavia.client.VelvaViaCommunication;

/**
 * The client's exchange with the time-sheet server stand-in, run in-process on a free port
 */
class ServerExchangeTest {

  @TempDir
  static Path dir;
  static int port;

  @BeforeAll
  static void startServer() throws IOException {
    Path users = dir.resolve("users.txt");
    Files.writeString(users, "ann@example.com\tann123\tAnn\tSmith\n");
    // Port 0 lets the system pick a free port; binding before the thread starts fixes port and
    // lets connections queue before serve accepts them.
    ServerSocket serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    port = serverSocket.getLocalPort();
    TimeSheetServer server = new TimeSheetServer(users, dir.resolve("entries.txt"));
    Thread thread = new Thread(() -> server.serve(serverSocket));
    // Daemon, so the endless serve loop does not keep the JVM alive after the tests.
    thread.setDaemon(true);
    thread.start();
  }

  private static Data logIn(String email, String passWord) {
    Data data = new Data();
    data.setEmail(email);
    data.setPassWord(passWord);
    data.setPassWordCheck(true);
    return data;
  }

  @Test
  void communicationChecksThePasswordThenSubmitsTheEntry() throws IOException {
    Data answer = new VelvaViaCommunication().sendData(logIn("ann@example.com", "ann123"),
        "localhost", port);
    assertEquals("OK", answer.getEmailMessage());
    assertEquals("OK", answer.getPassWordMessage());
    assertEquals("Ann", answer.getFirstName());
    assertEquals("Smith", answer.getLastName());

    // The reused answer still holds the email, password and names; the server checks them again
    // and records nothing unless both match.
    answer.setPassWordCheck(false);
    answer.setDate("2026-12-17");
    answer.setProjectNumber("P-17");
    answer.setProjectName("Bridge");
    answer.setClientName("Acme");
    answer.setHoursNum("7.5");
    answer.setComment("site visit");
    new VelvaViaCommunication().sendData(answer, "localhost", port);
    assertEquals(List.of("ann@example.com\tAnn\tSmith\t2026-12-17\tP-17\tBridge\tAcme\t7.5\tsite visit"),
        Files.readAllLines(dir.resolve("entries.txt")));
  }

  @Test
  void appletAsksTheServerOnItsCodeBaseHostAndPort() {
    VelvaViaApplet applet = new VelvaViaApplet() {
      {
        setStub(new AppletHost("localhost", String.valueOf(port)));
        setUrlParam();
      }
    };
    Data answer = applet.sendData(logIn("ann@example.com", "wrong"));
    assertEquals("OK", answer.getEmailMessage());
    // A known email with a wrong password gets OK for the email and the check's default Wrong
    // password for the password.
    assertEquals("Wrong password", answer.getPassWordMessage());
  }
}
