package velvavia;

import java.io.Serializable;

/**
 * A class defines the message and data sent between client and server
 */
public class NetData implements Serializable {

  protected String message = null;
  protected Data data = null;

  public String getMessage() {
    return this.message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public Data getData() {
    return this.data;
  }

  public void setData(Data data) {
    this.data = data;
  }
}
