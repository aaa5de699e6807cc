// Stand-in for the EJS library (org.colos.ejs.library): what a generated view implements.
package org.colos.ejs.library;

public interface View {
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void reset();
  void update();
}
