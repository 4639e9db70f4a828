package app.jaltator;

import org.json.c_2;

import yn.h_2;

public interface RequestFactory {
   /**
    * Both strings and the JSON go into one request object.
    */
   h_2 createRequest(String first, c_2 json, String second);
}
