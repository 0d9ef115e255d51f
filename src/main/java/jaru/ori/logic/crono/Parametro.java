/*
 * Holds the address, port and XML path settings as a serializable bean.
 */
package jaru.ori.logic.crono;

import java.io.Serializable;

public class Parametro implements Serializable {

	private String cDirIP = null;
	private String cPuerto = null;
	private String cPathXML = null;
	
	public Parametro() {
		cDirIP = "";
		cPuerto = "";
		// The no-argument default is a relative path written with a backslash separator, while the
		// address and port start empty; the three-argument constructor stores its arguments as
		// given.
		cPathXML = ".\\";
	}

	public Parametro(String pcDirIP, String pcPuerto, String pcPathXML) {
		this.cDirIP = pcDirIP;
		this.cPuerto = pcPuerto;
		this.cPathXML = pcPathXML;
	}
	
	public String getCDirIP() {
		return cDirIP;
	}
	public void setCDirIP(String pcVal) {
		this.cDirIP = pcVal;
	}
	public String getCPuerto() {
		return cPuerto;
	}
	public void setCPuerto(String pcVal) {
		this.cPuerto = pcVal;
	}

	public String getCPathXML() {
		return cPathXML;
	}
	public void setCPathXML(String pcVal) {
		cPathXML = pcVal;
	}

}
