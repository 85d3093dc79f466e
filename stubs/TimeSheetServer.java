import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import velvavia.Data;
import velvavia.NetData;

/**
 * Stand-in for the time-sheet server, which is not part of this client. It answers the client's
 * exchange on the loopback address: WHO_IS_IT, then PASS_WORD_CHECK or TIME_SHEET_DATA, then BYE.
 * Users come from a tab-separated file (email, password, first name, last name); accepted entries
 * are appended to the entries file.
 * Start: TimeSheetServer [port] [users file] [entries file]
 */
public class TimeSheetServer {

  protected Path users;
  protected Path entries;

  public TimeSheetServer(Path users, Path entries) {
    this.users = users;
    this.entries = entries;
  }

  public static void main(String args[]) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    Path users = Path.of(args.length > 1 ? args[1] : "stubs/users.txt");
    Path entries = Path.of(args.length > 2 ? args[2] : "timesheets.txt");
    ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    System.out.println("Time-sheet server stand-in on port " + port + ", users " + users
        + ", entries " + entries);
    new TimeSheetServer(users, entries).serve(serverSocket);
  }

  /**
   * Serves one connection after another until the process is stopped
   */
  public void serve(ServerSocket serverSocket) {
    while (true) {
      try (Socket socket = serverSocket.accept()) {
        answer(socket);
      } catch (IOException | ClassNotFoundException | RuntimeException e) {
        System.out.println("Dropped connection: " + e);
      }
    }
  }

  protected void answer(Socket socket) throws IOException, ClassNotFoundException {
    ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
    out.flush();
    ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
    NetData netData = new NetData();
    netData.setMessage("WHO_IS_IT");
    out.writeObject(netData);
    out.flush();
    netData = (NetData) in.readObject();
    Data data = netData.getData();
    String firstName = data.getFirstName(), lastName = data.getLastName();
    String result = check(data);
    if ("TIME_SHEET_DATA".equals(netData.getMessage()) && result.equals("OK")) {
      String line = String.join("\t", data.getEmail(), firstName, lastName,
          data.getDate(), data.getProjectNumber(), data.getProjectName(), data.getClientName(),
          data.getHoursNum(), data.getComment());
      Files.writeString(entries, line.replaceAll("[\r\n]", " ") + "\n", StandardCharsets.UTF_8,
          StandardOpenOption.CREATE, StandardOpenOption.APPEND);
      result = "recorded";
    }
    System.out.println(netData.getMessage() + " " + data.getEmail() + " " + result);
    netData.setMessage("BYE");
    out.writeObject(netData);
    out.flush();
  }

  /**
   * Sets the email and password messages, and on a match the names, from the users file
   * @return "OK" when both match, else what was refused
   */
  protected String check(Data data) throws IOException {
    data.setEmailMessage("Unknown email");
    data.setPassWordMessage("Wrong password");
    for (String line : Files.readAllLines(users, StandardCharsets.UTF_8)) {
      String[] user = line.split("\t");
      if (user.length < 4 || !user[0].equals(data.getEmail())) {
        continue;
      }
      data.setEmailMessage("OK");
      if (!user[1].equals(data.getPassWord())) {
        return "wrong password";
      }
      data.setPassWordMessage("OK");
      data.setFirstName(user[2]);
      data.setLastName(user[3]);
      return "OK";
    }
    return "unknown email";
  }
}
