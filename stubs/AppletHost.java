/*
 * Stand-in for the browser's Java plug-in that hosts the desglose applets: no applet host can be
 * had on JDK 17. It gives the applet an AppletStub with its document base and parameters, calls
 * init() and start(), and shows the applet in a Frame of the applet's size; closing the window
 * ends it.
 * Use: java -cp target/classes stubs/AppletHost.java APPLET_CLASS DOCUMENT_BASE [name=value ...]
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("removal")
public class AppletHost implements AppletStub {

	private final URL documentBase;
	private final Map<String, String> parametros = new HashMap<String, String>();
	private boolean activo = false;

	private AppletHost(URL documentBase) {
		this.documentBase = documentBase;
	}

	public static void main(String[] args) throws Exception {
		AppletHost host = new AppletHost(new URL(args[1]));
		for (int i = 2; i < args.length; i++) {
			int igual = args[i].indexOf('=');
			host.parametros.put(args[i].substring(0, igual), args[i].substring(igual + 1));
		}
		final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		applet.setStub(host);
		applet.init();
		host.activo = true;
		applet.start();

		Frame frame = new Frame(args[0]);
		frame.add(applet);
		frame.addNotify();
		Insets bordes = frame.getInsets();
		frame.setSize(applet.getWidth() + bordes.left + bordes.right, applet.getHeight() + bordes.top + bordes.bottom);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}

	public boolean isActive() {
		return activo;
	}

	public URL getDocumentBase() {
		return documentBase;
	}

	public URL getCodeBase() {
		return documentBase;
	}

	public String getParameter(String name) {
		return parametros.get(name);
	}

	/**
	 * This stub returns null where a browser's Java plug-in gives an AppletContext, so an applet
	 * that calls through it gets a NullPointerException.
	 */
	public AppletContext getAppletContext() {
		return null;
	}

	/** The frame takes the applet's size once init() has set it. */
	public void appletResize(int width, int height) {
	}
}
