/*
 * Builds the Swing view of a simulation and keeps its widgets and drawings in step with the fields
 * of a dynamic_circularimpulse model. The constructor links the view to the simulation and model,
 * builds the elements on the event dispatch thread through createControl, and then registers one
 * listener per model variable. Values move both ways by name: propagateValues copies model fields
 * into view variables, and read(String) copies one view variable back into its model field.
 * blockVariable stops propagation of a name until read or reset turns it back on. The per-variable
 * __*_canBeChanged__ flags are the state these methods share, and reset restores the fixed element
 * properties and clears every block.
 */
package users.egy.ahmed.dynamic_circularimpulse_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends EjsControl for its element registry, named variables and listeners, and fulfils View
 * through read, propagateValues, blockVariable and reset.
 */
class dynamic_circularimpulseView extends EjsControl implements View {
  /**
   * Both are set once in the constructor and used by every sync method; _model comes from
   * simulation.getModel() and is dereferenced right away, so construction depends on it being
   * non-null.
   */
  private dynamic_circularimpulseSimulation _simulation;
  private dynamic_circularimpulse _model;

	/**
	 * Handles to the Swing and drawing objects behind each named element. createControl fills
	 * them, they stay null until it has run, and reset does not reassign them.
	 */
	public Component drawingFrame;
	public DrawingPanel2D drawingPanel;
	public InteractiveTrace trace;
	public ElementShape shape2D;
	public ElementArrow arrow;
	public ElementShape shape;
	public ElementShape shape2;
	public JPanel panel;
	public JPanel buttonsPanel;
	public JButton buttonfire;
	public JButton buttonstep;
	public JButton playPauseButton;
	public JButton resetButton;
	public JPanel panel2;
	public JSliderDouble slider;
	public JSliderDouble sliderM;
	public JPanel panel3;
	public JCheckBox checkBoxnext;
	public JCheckBox checkBoxcircular;
	public JCheckBox checkBox;
	public JTabbedPane tabbedPanel;
	public PlottingPanel2D plottingPanel;
	public InteractiveTrace trace2;
  /**
   * One flag per model variable, all true at start. While a flag is false, propagateValues skips
   * writing that model field into the view. blockVariable clears a flag, and read(String) and
   * reset set it again.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __next_canBeChanged__ = true;
  private boolean __trigger_canBeChanged__ = true;
  private boolean __circular_canBeChanged__ = true;
  private boolean __showpanel_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __M_canBeChanged__ = true;
  private boolean __G_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __vcst_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __v0_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __xf_canBeChanged__ = true;
  private boolean __yf_canBeChanged__ = true;

  /**
   * dynamic_circularimpulseView constructor
   *
   * @param simulation Simulation
   * @param _ref String
   * @param _frame Frame
   */
  public dynamic_circularimpulseView(dynamic_circularimpulseSimulation simulation, String _ref, Frame _frame) {
    super(simulation,_ref,_frame);
    _simulation = simulation;
    _model = (dynamic_circularimpulse) simulation.getModel();

    // The model gets its back-reference to this view before _resetModel runs, so model code run
    // during the reset can already reach the view.
    _model._view = this;
    // Action strings in createControl, such as "_model._method_for_buttonfire_action()", reach the
    // simulation and model through the names registered here.
    addTarget("_simulation",_simulation);

    addTarget("_model",_model);
    // Puts the model into its starting state before update() pushes any of its fields into the
    // view.
    _model._resetModel ();

    initialize();

    // Simulation updating stays off while the elements are built and is switched back on only
    // after the second update() below.
    setUpdateSimulation(false);

    // If available, set the user codebase
    try {
        // System.getProperty returns null when jnlp.codebase is not set, so new URL throws; the
        // empty catch then leaves the codebase unset. A malformed value is ignored the same way.
        setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}

    // No element exists yet at this point; the update after createControl is the one that fills
    // the new widgets from the model.
    update();

    // Swing components belong on the event dispatch thread. When already on it, createControl runs
    // directly; otherwise invokeAndWait blocks this thread until it finishes, so the steps below
    // never run against a half-built view.
    if(SwingUtilities.isEventDispatchThread()) {
		    createControl();
    } else {
    	try {
		    SwingUtilities.invokeAndWait(new Runnable(){
		      public void run() {
		          createControl();
		      }
		    });
    	} catch (InvocationTargetException exc) {
    		// A failure inside createControl or an interrupted wait is only printed. Construction
    		// carries on, and any element field that was not assigned stays null.
    		exc.printStackTrace();
    	} catch (InterruptedException exc) {
    		exc.printStackTrace();
    	}
    }
    addElementsMenuEntries();
    update();
    // Updating is re-enabled only after the view holds the model's current values.
    setUpdateSimulation(true);
    // Each listener's action is the expression apply("name") for its variable. The 29 names match
    // the cases in read(String), propagateValues and blockVariable, so a variable added to one of
    // these places needs the same entry in all four.
    addListener ("t", "apply(\"t\")");
    addListener ("dt", "apply(\"dt\")");
    addListener ("range", "apply(\"range\")");
    addListener ("xmin", "apply(\"xmin\")");
    addListener ("xmax", "apply(\"xmax\")");
    addListener ("ymin", "apply(\"ymin\")");
    addListener ("ymax", "apply(\"ymax\")");
    addListener ("size", "apply(\"size\")");
    addListener ("pi", "apply(\"pi\")");
    addListener ("stroke", "apply(\"stroke\")");
    addListener ("npt", "apply(\"npt\")");
    addListener ("next", "apply(\"next\")");
    addListener ("trigger", "apply(\"trigger\")");
    addListener ("circular", "apply(\"circular\")");
    addListener ("showpanel", "apply(\"showpanel\")");
    addListener ("x", "apply(\"x\")");
    addListener ("y", "apply(\"y\")");
    addListener ("vx", "apply(\"vx\")");
    addListener ("M", "apply(\"M\")");
    addListener ("G", "apply(\"G\")");
    addListener ("vy", "apply(\"vy\")");
    addListener ("vcst", "apply(\"vcst\")");
    addListener ("k", "apply(\"k\")");
    addListener ("c", "apply(\"c\")");
    addListener ("v0", "apply(\"v0\")");
    addListener ("v", "apply(\"v\")");
    addListener ("r", "apply(\"r\")");
    addListener ("xf", "apply(\"xf\")");
    addListener ("yf", "apply(\"yf\")");
  } // end of constructor

  /**
   * Read values from View into the model
   */
  public void read () {
  } // end of read() method

  /**
   * Read a variable from the View into the model
   * @param _name
   */
  public void read (final String _name) {
    // Each branch pulls one view variable into the model field of the same name and lifts its
    // block, so the next propagateValues writes it again. The branches are separate ifs: only one
    // name can match, and an unknown or null name matches none and leaves the model unchanged.
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("range".equals(_name)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("pi".equals(_name)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("npt".equals(_name)) {
      // npt and trigger are read with getInt; next, circular and showpanel with getBoolean; the
      // rest with getDouble. Each getter has to match the type of its model field.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if("next".equals(_name)) {
      _model.next = getBoolean("next");
      __next_canBeChanged__ = true;
    }
    if("trigger".equals(_name)) {
      _model.trigger = getInt("trigger");
      __trigger_canBeChanged__ = true;
    }
    if("circular".equals(_name)) {
      _model.circular = getBoolean("circular");
      __circular_canBeChanged__ = true;
    }
    if("showpanel".equals(_name)) {
      _model.showpanel = getBoolean("showpanel");
      __showpanel_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("vx".equals(_name)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("M".equals(_name)) {
      _model.M = getDouble("M");
      __M_canBeChanged__ = true;
    }
    if("G".equals(_name)) {
      _model.G = getDouble("G");
      __G_canBeChanged__ = true;
    }
    if("vy".equals(_name)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("vcst".equals(_name)) {
      _model.vcst = getDouble("vcst");
      __vcst_canBeChanged__ = true;
    }
    // k is the variable the slider element is bound to, over -1.0 to 1.0.
    if("k".equals(_name)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if("c".equals(_name)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if("v0".equals(_name)) {
      _model.v0 = getDouble("v0");
      __v0_canBeChanged__ = true;
    }
    if("v".equals(_name)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if("r".equals(_name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if("xf".equals(_name)) {
      _model.xf = getDouble("xf");
      __xf_canBeChanged__ = true;
    }
    if("yf".equals(_name)) {
      _model.yf = getDouble("yf");
      __yf_canBeChanged__ = true;
    }
  } // end of read(String) method

  /**
   * Propagate changes from the model to the View (without doing a repaint)
   */
  public void propagateValues () {
    // _isPlaying and _isPaused are sent on every call without any flag. playPauseButton is bound
    // to _isPaused, so its two states follow the simulation's paused state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each model field is written only while its flag is true. Example: after blockVariable("k"),
    // _model.k is left out of every later call until read("k") or reset() sets __k_canBeChanged__
    // back to true, so the value on the slider bound to k is not overwritten in the meantime.
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if(__range_canBeChanged__) {
      setValue("range", _model.range);
    }
    if(__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax);
    }
    if(__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin);
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax);
    }
    if(__size_canBeChanged__) {
      setValue("size", _model.size);
    }
    if(__pi_canBeChanged__) {
      setValue("pi", _model.pi);
    }
    if(__stroke_canBeChanged__) {
      setValue("stroke", _model.stroke);
    }
    if(__npt_canBeChanged__) {
      // npt also feeds the maxpoints property of trace, so a new npt reaches the trace on the next
      // propagation.
      setValue("npt", _model.npt);
    }
    if(__next_canBeChanged__) {
      setValue("next", _model.next);
    }
    if(__trigger_canBeChanged__) {
      setValue("trigger", _model.trigger);
    }
    if(__circular_canBeChanged__) {
      setValue("circular", _model.circular);
    }
    if(__showpanel_canBeChanged__) {
      // showpanel drives both checkBox and the visible property of tabbedPanel, so the plot tab is
      // shown and hidden together with it.
      setValue("showpanel", _model.showpanel);
    }
    if(__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if(__vx_canBeChanged__) {
      setValue("vx", _model.vx);
    }
    if(__M_canBeChanged__) {
      setValue("M", _model.M);
    }
    if(__G_canBeChanged__) {
      setValue("G", _model.G);
    }
    if(__vy_canBeChanged__) {
      setValue("vy", _model.vy);
    }
    if(__vcst_canBeChanged__) {
      setValue("vcst", _model.vcst);
    }
    if(__k_canBeChanged__) {
      setValue("k", _model.k);
    }
    if(__c_canBeChanged__) {
      setValue("c", _model.c);
    }
    if(__v0_canBeChanged__) {
      setValue("v0", _model.v0);
    }
    if(__v_canBeChanged__) {
      setValue("v", _model.v);
    }
    if(__r_canBeChanged__) {
      setValue("r", _model.r);
    }
    if(__xf_canBeChanged__) {
      setValue("xf", _model.xf);
    }
    if(__yf_canBeChanged__) {
      setValue("yf", _model.yf);
    }
  } // end of propagateValues method

  /**
   * blockVariable (used to avoid setting a variable assigned by the View)
   * @param _name String
   */
  public void blockVariable (final String _name) {
    // Only the matching flag is cleared, and an unknown or null name clears none. A block lasts
    // until read(name) or reset() lifts it, and blocking a name twice has the same effect as
    // blocking it once.
    if("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if("range".equals(_name)) {
      __range_canBeChanged__ = false;
    }
    if("xmin".equals(_name)) {
      __xmin_canBeChanged__ = false;
    }
    if("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if("ymin".equals(_name)) {
      __ymin_canBeChanged__ = false;
    }
    if("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    }
    if("size".equals(_name)) {
      __size_canBeChanged__ = false;
    }
    if("pi".equals(_name)) {
      __pi_canBeChanged__ = false;
    }
    if("stroke".equals(_name)) {
      __stroke_canBeChanged__ = false;
    }
    if("npt".equals(_name)) {
      __npt_canBeChanged__ = false;
    }
    if("next".equals(_name)) {
      __next_canBeChanged__ = false;
    }
    if("trigger".equals(_name)) {
      __trigger_canBeChanged__ = false;
    }
    if("circular".equals(_name)) {
      __circular_canBeChanged__ = false;
    }
    if("showpanel".equals(_name)) {
      __showpanel_canBeChanged__ = false;
    }
    if("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if("vx".equals(_name)) {
      __vx_canBeChanged__ = false;
    }
    if("M".equals(_name)) {
      __M_canBeChanged__ = false;
    }
    if("G".equals(_name)) {
      __G_canBeChanged__ = false;
    }
    if("vy".equals(_name)) {
      __vy_canBeChanged__ = false;
    }
    if("vcst".equals(_name)) {
      __vcst_canBeChanged__ = false;
    }
    if("k".equals(_name)) {
      __k_canBeChanged__ = false;
    }
    if("c".equals(_name)) {
      __c_canBeChanged__ = false;
    }
    if("v0".equals(_name)) {
      __v0_canBeChanged__ = false;
    }
    if("v".equals(_name)) {
      __v_canBeChanged__ = false;
    }
    if("r".equals(_name)) {
      __r_canBeChanged__ = false;
    }
    if("xf".equals(_name)) {
      __xf_canBeChanged__ = false;
    }
    if("yf".equals(_name)) {
      __yf_canBeChanged__ = false;
    }
  } // end of blockVariable method


	/**
	 * Elements are added in a fixed order because each names its parent, which must already have
	 * been added: drawingFrame holds drawingPanel in the center, panel to the south and
	 * tabbedPanel to the north. Property values that are plain variable names, such as "xmin" or
	 * "vx", bind to that model variable. Values wrapped in % are evaluated from model methods, and
	 * action properties are expressions run against the targets registered in the constructor.
	 */
	private void createControl() {

		// A hidden 100x100 frame added before all others; no element in this method names it as
		// parent.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");

		// Main window with exit set to true and onExit running _model._onExit(). Its title and
		// size go through translateString with keys of the form View.element.property and the
		// quoted values shown. Each element in this method gets updateAfterModelAction() as its
		// second action.
		drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true")
		                  .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
		                  .setProperty("layout","border").setProperty("visible","true").setProperty("location","171,22")
		                  .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"536,464\"")).getObject();

		// Autoscaling is off on both axes, so the drawn area comes from the model's xmin, xmax,
		// ymin and ymax, and square is set to true.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                 .setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false")
		                 .setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax")
		                 .setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true")
		                 .setProperty("background","200,220,208").getObject();

		// Trail of the point (x, y) on drawingPanel, with its point limit bound to npt and
		// norepeat on. Its stroke is the literal 1, not the model variable stroke that trace2
		// uses.
		trace = (InteractiveTrace) addElement(new ControlTrace(),"trace")
		                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel")
		                  .setProperty("x","x").setProperty("y","y").setProperty("maxpoints","npt").setProperty("norepeat","true")
		                  .setProperty("connected","true").setProperty("color","192,0,0").setProperty("stroke","1").getObject();

		// Marker at (x, y) whose width and height both come from size.
		shape2D = (ElementShape) addElement(new ControlShape2D(),"shape2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y")
		                  .setProperty("sizeX","size").setProperty("sizeY","size").setProperty("lineColor","MAGENTA")
		                  .setProperty("fillColor","128,0,255").getObject();

		// Arrow starting at (x, y) with components vx and vy, and vcst as the scale on both axes.
		arrow = (ElementArrow) addElement(new ControlArrow2D(),"arrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y")
		                  .setProperty("sizeX","vx").setProperty("sizeY","vy").setProperty("scalex","vcst")
		                  .setProperty("scaley","vcst").setProperty("lineColor","64,128,0").setProperty("fillColor","64,128,0")
		                  .getObject();

		// Has size bindings but no x or y binding, so its position does not follow any model
		// variable.
		shape = (ElementShape) addElement(new ControlShape2D(),"shape").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","drawingPanel").setProperty("sizeX","size").setProperty("sizeY","size")
		                  .setProperty("lineColor","128,0,128").setProperty("fillColor","128,0,128").getObject();

		// Drawn at (xf, yf). Its width and height come from two model methods rather than from a
		// field.
		shape2 = (ElementShape) addElement(new ControlShape2D(),"shape2").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","drawingPanel").setProperty("x","xf").setProperty("y","yf")
		                  .setProperty("sizeX","%_model._method_for_shape2_sizeX()%").setProperty("sizeY","%_model._method_for_shape2_sizeY()%")
		                  .setProperty("lineColor","255,128,0").setProperty("fillColor","255,128,0").getObject();

		panel = (JPanel) addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","border")
		                  .setProperty("background","GRAY").getObject();

		// GRID:0,2 means any number of rows in two columns, so the four buttons below sit in two
		// rows of two.
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("position","east").setProperty("parent","panel").setProperty("layout","GRID:0,2,0,0")
		                  .setProperty("borderType","LOWERED_ETCHED").setProperty("background","WHITE").getObject();

		buttonfire = (JButton) addElement(new ControlButton(),"buttonfire").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","buttonsPanel").setProperty("text",_simulation.translateString("View.buttonfire.text","\"Fire\""))
		                  .setProperty("action","_model._method_for_buttonfire_action()").getObject();

		// Whether this button can be clicked is computed by a model method, and its action runs
		// another one.
		buttonstep = (JButton) addElement(new ControlButton(),"buttonstep").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","buttonsPanel").setProperty("text",_simulation.translateString("View.buttonstep.text","\"step\""))
		                  .setProperty("enabled","%_model._method_for_buttonstep_enabled()%")
		                  .setProperty("action","_model._method_for_buttonstep_action()").getObject();

		// Two-state button bound to _isPaused, which propagateValues refreshes on every call.
		// actionOn and actionOff each call their own model method, and both images are keyed
		// resources with the default paths shown.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","buttonsPanel").setProperty("variable","_isPaused")
		                  .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
		                  .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
		                  .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
		                  .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();

		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","buttonsPanel")
		                  .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
		                  .setProperty("action","_model._method_for_resetButton_action()").getObject();

		panel2 = (JPanel) addElement(new ControlPanel(),"panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("position","center").setProperty("parent","panel").setProperty("layout","HBOX")
		                  .setProperty("foreground","YELLOW").getObject();

		// Bound to k over -1.0 to 1.0. 21 ticks give 20 gaps of 0.1 each, so the ticks run -1.0,
		// -0.9, and so on up to 1.0; closest is set to true.
		slider = (JSliderDouble) addElement(new ControlSlider(),"slider").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","panel2").setProperty("variable","k").setProperty("minimum","-1.0")
		                  .setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.slider.format","\"k=0.0\""))
		                  .setProperty("ticks","21").setProperty("closest","true").getObject();

		// Bound to M over 1.0 to 100.0. 100 ticks give 99 gaps of exactly 1.0, so the ticks fall
		// on the whole numbers 1 through 100.
		sliderM = (JSliderDouble) addElement(new ControlSlider(),"sliderM").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","panel2").setProperty("variable","M").setProperty("minimum","1.0")
		                  .setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.sliderM.format","\"M=0.0\""))
		                  .setProperty("ticks","100").setProperty("closest","true").getObject();

		// GRID:0,1 stacks the two check boxes below in a single column.
		panel3 = (JPanel) addElement(new ControlPanel(),"panel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","panel2").setProperty("layout","GRID:0,1,0,0").getObject();

		checkBoxnext = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxnext").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","panel3").setProperty("variable","next")
		                  .setProperty("text",_simulation.translateString("View.checkBoxnext.text","\"next\""))
		                  .setProperty("foreground","WHITE").getObject();

		// Bound to circular. Whether it can be clicked comes from a model method, and actionon
		// runs another model method.
		checkBoxcircular = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxcircular").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","panel3").setProperty("variable","circular")
		                  .setProperty("text",_simulation.translateString("View.checkBoxcircular.text","\"circular\""))
		                  .setProperty("enabled","%_model._method_for_checkBoxcircular_enabled()%")
		                  .setProperty("actionon","_model._method_for_checkBoxcircular_actionon()")
		                  .setProperty("foreground","WHITE").getObject();

		// Starts selected and is bound to showpanel, the same variable that sets the visible
		// property of tabbedPanel.
		checkBox = (JCheckBox) addElement(new ControlCheckBox(),"checkBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","panel2").setProperty("variable","showpanel").setProperty("selected","true")
		                  .setProperty("text",_simulation.translateString("View.checkBox.text","\"Graphic\"")).getObject();

		// Its visible property follows showpanel rather than a literal value, so reset leaves it
		// to propagation.
		tabbedPanel = (JTabbedPane) addElement(new ControlTabbedPanel(),"tabbedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("position","north").setProperty("parent","drawingFrame")
		                  .setProperty("tabTitles",_simulation.translateString("View.tabbedPanel.tabTitles","\"Graphic\""))
		                  .setProperty("visible","showpanel")
		                  .setProperty("size",_simulation.translateString("View.tabbedPanel.size","\"100,250\"")).getObject();

		// Both axes autoscale, with minimumX fixed at 0.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		                  .setProperty("parent","tabbedPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true")
		                  .setProperty("minimumX","0").setProperty("title",_simulation.translateString("View.plottingPanel.title","\"VX/T\""))
		                  .setProperty("background","LIGHTGRAY").setProperty("foreground","128,0,192").getObject();

		// Plots vx against t on plottingPanel. Unlike trace, it has no maxpoints binding, and its
		// stroke follows the model variable stroke.
		trace2 = (InteractiveTrace) addElement(new ControlTrace(),"trace2")
		                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel")
		                  .setProperty("x","t").setProperty("y","vx").setProperty("norepeat","true")
		                  .setProperty("connected","true").setProperty("color","192,128,0").setProperty("stroke","stroke").getObject();

	}

	/**
	 * Resets the View
	 */
  public void reset() {
		// Only literal property values are re-applied here. Properties bound to model variables or
		// model methods are left out and are refilled by propagation, for example drawingPanel's
		// xmin to ymax limits, trace's maxpoints and trace2's stroke.
		getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("visible","true");
		getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true")
		                  .setProperty("background","200,220,208");
		getElement("trace").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","192,0,0")
		                  .setProperty("stroke","1");
		getElement("shape2D").setProperty("lineColor","MAGENTA").setProperty("fillColor","128,0,255");
		getElement("arrow").setProperty("lineColor","64,128,0").setProperty("fillColor","64,128,0");
		getElement("shape").setProperty("lineColor","128,0,128").setProperty("fillColor","128,0,128");
		getElement("shape2").setProperty("lineColor","255,128,0").setProperty("fillColor","255,128,0");
		getElement("panel").setProperty("background","GRAY");
		getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED").setProperty("background","WHITE");
		getElement("buttonfire").setProperty("text",_simulation.translateString("View.buttonfire.text","\"Fire\""));
		getElement("buttonstep").setProperty("text",_simulation.translateString("View.buttonstep.text","\"step\""));
		getElement("playPauseButton").setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
		                  .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		getElement("panel2").setProperty("foreground","YELLOW");
		getElement("slider").setProperty("minimum","-1.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.slider.format","\"k=0.0\"")).setProperty("ticks","21")
		                  .setProperty("closest","true");
		getElement("sliderM").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.sliderM.format","\"M=0.0\"")).setProperty("ticks","100")
		                  .setProperty("closest","true");
		getElement("panel3");
		getElement("checkBoxnext").setProperty("text",_simulation.translateString("View.checkBoxnext.text","\"next\"")).setProperty("foreground","WHITE");
		getElement("checkBoxcircular").setProperty("text",_simulation.translateString("View.checkBoxcircular.text","\"circular\"")).setProperty("foreground","WHITE");
		// checkBox is set back to selected, while its showpanel binding is left as it is.
		getElement("checkBox").setProperty("selected","true").setProperty("text",_simulation.translateString("View.checkBox.text","\"Graphic\""));
		getElement("tabbedPanel").setProperty("tabTitles",_simulation.translateString("View.tabbedPanel.tabTitles","\"Graphic\"")).setProperty("size",_simulation.translateString("View.tabbedPanel.size","\"100,250\""));
		getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","0")
		                  .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"VX/T\"")).setProperty("background","LIGHTGRAY")
		                  .setProperty("foreground","128,0,192");
		getElement("trace2").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","192,128,0");
    // Every block is lifted, so the next propagateValues sends all model fields again, including
    // any that were blocked before the reset.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __next_canBeChanged__ = true;
    __trigger_canBeChanged__ = true;
    __circular_canBeChanged__ = true;
    __showpanel_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __M_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __vcst_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __xf_canBeChanged__ = true;
    __yf_canBeChanged__ = true;
		// The superclass reset runs last, after this view's own properties and flags have been
		// restored.
		super.reset();
  } // end of reset method

} // end of dynamic_circularimpulseView class
