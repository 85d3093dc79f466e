import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.MalformedURLException;
import java.net.URL;

import velvavia.client.VelvaViaApplet;

/**
 * Stand-in for the browser's applet host: it hands VelvaViaApplet the page's parameters server
 * and port and a code base on the server's host, and calls init().
 * Start: AppletHost [server] [port]
 */
public class AppletHost implements AppletStub {

  protected String server;
  protected String port;

  public AppletHost(String server, String port) {
    this.server = server;
    this.port = port;
  }

  public static void main(String args[]) {
    VelvaViaApplet applet = new VelvaViaApplet();
    applet.setStub(new AppletHost(args.length > 0 ? args[0] : "localhost",
        args.length > 1 ? args[1] : "8080"));
    applet.init();
  }

  public String getParameter(String name) {
    return name.equals("server") ? server : name.equals("port") ? port : null;
  }

  public URL getCodeBase() {
    try {
      return new URL("http", server, "/");
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public URL getDocumentBase() {
    return getCodeBase();
  }

  public boolean isActive() {
    return true;
  }

  public AppletContext getAppletContext() {
    return null;
  }

  public void appletResize(int width, int height) {
  }
}
