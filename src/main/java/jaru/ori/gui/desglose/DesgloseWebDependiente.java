/*
 * Shows one runner's results across a competition as a browser applet: a category list, a runner
 * list, and a 12-column grid of race number, place, points and corrected points, with an average
 * and a total. Each request posts a form body to a server page; the reply is placed in cParametro,
 * and the strings left in its cElem array are read back in pairs. Choosing a category fetches its
 * runners, and choosing a runner fetches their races into aPruebas. calculaDatosCorredor then
 * scores those races in place and muestraDatosCorredor paints them, highlighting the races that
 * count. init must run before start, since init creates cParametro and reads cBase.
 */
package jaru.ori.gui.desglose;

import jaru.ori.logic.desglose.CorredorRanking;
import jaru.ori.logic.desglose.Parametro;
import jaru.ori.logic.desglose.Prueba;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

public class DesgloseWebDependiente extends Applet implements ItemListener, ActionListener {
	private Choice ivjcCatego = null;
	private Choice ivjcCorredor = null;
	/**
	 * One label per race column, indexes 0 to 11, created on first use by getcPuesto; the other
	 * Label arrays work the same way.
	 */
	private Label[] ivjcPuesto = new Label[12];
	private Label ivjLabel1 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Label ivjLabel5 = null;
	private Label ivjLabel6 = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel8 = null;
	private Label[] ivjnCorregido = new Label[12];
	private Label ivjnMedia = null;
	private Label[] ivjnPrueba = new Label[12];
	private Label[] ivjnPuntos = new Label[12];
	private Label ivjnTotal = null;
	
	/**
	 * Server page path taken from the dir parameter and resolved against the page's document base
	 * in comunicaASP.
	 */
	public String cBase;
	public Parametro cParametro;
	
	/**
	 * Runners in the same order as the items of the runner Choice, plus a trailing blank entry, so
	 * a selected index maps straight to its CorredorRanking.
	 */
	public Vector aCorredores = new Vector();
	public CorredorRanking cActual;
	/**
	 * Races of the selected runner in reply order, numbered from 1; scoring needs at least 12 of
	 * them.
	 */
	public Vector aPruebas = new Vector();
	/**
	 * Category ids, each at the same index as its display text in the category Choice; the
	 * trailing blank item has no id.
	 */
	public Vector aCategos = new Vector();
	/**
	 * Results of calculaDatosCorredor for the selected runner; creaDatosPruebas resets both to 0
	 * whenever new race data is read.
	 */
	public int nMedia;
	public int nTotal;
	
	/**
	 * Invoked when an item has been selected or deselected by the user.
	 * The code written for this method performs the operations
	 * that need to occur when an item is selected (or deselected).
	 */
	public void itemStateChanged(ItemEvent e) {
		// Each list reloads only what depends on it: a category change reloads the runners, and a
		// runner change reloads the races.
		if (e.getSource() == getcCatego())
			cambiaCategoria(getcCatego().getSelectedItem(), getcCatego().getSelectedIndex());
		if (e.getSource() == getcCorredor())
			cambiaCorredor(getcCorredor().getSelectedIndex());
	}

	public void actionPerformed(ActionEvent e) {
	}
	
	/**
	 * Scores the 12 races in aPruebas. The average of the best seven valid raw scores, never below
	 * 40, stands in for cancelled races and for up to three organised ones, and the total is the
	 * sum of the seven best corrected scores. Each race is also flagged by whether its raw score
	 * and its corrected score are among those seven, so the display can highlight them.
	 */
	private void calculaDatosCorredor() {
		int i = 0;
		int nInfe = 0;
		int nConta = 0;
		int nSuma = 0;
		int nOrga = 0;
		int nElem = 0;
		int j = 0;
		int[] nOrden;
		float nAvg = 0;
		Prueba pruebaActual;

		nOrden = new int [12];
		
		//numero de elementos para la media
		for (i = 0; i < 12; i++) {
			// cambiaCorredor only calls this when aPruebas holds at least 12 entries.
			pruebaActual = (Prueba) aPruebas.elementAt(i);
			// A race counts only if it has a place that is neither Anul nor Org; any other race
			// has its points zeroed here, so it sorts last and adds nothing to the average.
			if (pruebaActual.getCPuesto().length() > 0 && pruebaActual.getCPuesto().compareTo("Anul") != 0 && pruebaActual.getCPuesto().compareTo("Org") != 0) {
				nElem++;
			} else {
				pruebaActual.setNPuntos(0);
			}
			nOrden[i] = pruebaActual.getNPuntos();
		}
	
		// Sorted from highest to lowest, so the first seven entries are the seven best scores.
		ordenaMatriz(nOrden, 12);

		//calculo de la media
		nSuma = 0;
		nConta = 0;
		
		// At most the seven best valid races enter the average; with fewer valid races, all of
		// them do. Example: valid scores 80, 70, 60, 50, 40 give j = 5 and an average of 300 / 5 =
		// 60.
		if (nElem > 7) 
			j = 7;
		else
			j = nElem;

		for (i = 0; i < j; i++) {
			nSuma += nOrden[i];
		}
		
		// Seventh best raw score, the cut-off for the first highlight; with fewer than seven valid
		// races it is 0, so every valid race passes.
		nInfe = nOrden[6];
		
		if (j > 0)
			nAvg = (float)(nSuma * 1.0 / j);
		
		// Rounded to the nearest integer and raised to 40 if lower; with no valid race the average
		// stays 0 and nMedia becomes 40.
		nMedia = Math.round(nAvg);
		
		if (nMedia < 40)
			nMedia = 40;
			
		//cuantos son mejores que la media por lo menos
		nConta = 0;
		nOrga = 0;
		
		for (i = 0; i < 12; i++) {
			pruebaActual = (Prueba) aPruebas.elementAt(i);
			// Uses the same validity test as the first loop, so a cancelled or organised race is
			// never flagged, even though its zeroed points could reach the cut-off.
			if (pruebaActual.getNPuntos() >= nInfe && pruebaActual.getCPuesto().length() > 0 && pruebaActual.getCPuesto().compareTo("Anul") != 0 && pruebaActual.getCPuesto().compareTo("Org") != 0) {
				pruebaActual.setBMejor1(true);
				nConta++;
			} else 
				pruebaActual.setBMejor1(false);
				
			//las organizaciones puntuan con la media como maximo 3 veces; las anulaciones siempre
			if (pruebaActual.getCPuesto().compareTo("Org") == 0 && nOrga < 3) {
				pruebaActual.setNCorregido(nMedia);
				nOrga++;
			} else if (pruebaActual.getCPuesto().compareTo("Anul") == 0) {
				pruebaActual.setNCorregido(nMedia);
			} else if (pruebaActual.getCPuesto().length() > 0) {
				pruebaActual.setNCorregido(pruebaActual.getNPuntos());
			}
			// nOrden is reused here to collect the corrected scores.
			nOrden[i] = pruebaActual.getNCorregido();
		}
		
		// Ties at the cut-off can flag more than seven races. Flags on races scoring exactly the
		// cut-off are then cleared in race order until the count drops to seven. Example: 100, 90,
		// 80, 70, 60, 50, 50, 50 flags eight races, and clearing the first 50 leaves seven.
		for (i = 0; i < 12 && nConta > 7; i++) {
			pruebaActual = (Prueba) aPruebas.elementAt(i);
			if (pruebaActual.getNPuntos() == nInfe && pruebaActual.getCPuesto().length() > 0 && pruebaActual.getCPuesto().compareTo("Anul") != 0 && pruebaActual.getCPuesto().compareTo("Org") != 0) {
				pruebaActual.setBMejor1(false);
				nConta--;
			}
		}
		
		ordenaMatriz(nOrden, 12);
		
		//calculo del total
		nTotal = 0;
		// Total of the seven best corrected scores; nOrden always holds 12 entries, so seven are
		// always present.
		for (i = 0; i < 7; i++) {
			nTotal += nOrden[i];
		}
		
		//cuantos son mejores que la media corregida por lo menos
		nInfe = nOrden[6];
		nConta = 0;
		
		for (i = 0; i < 12; i++) {
			pruebaActual = (Prueba) aPruebas.elementAt(i);
			// Unlike the first pass, cancelled and organised races can be flagged here, as long as
			// they have a place.
			if (pruebaActual.getNCorregido() >= nInfe && pruebaActual.getCPuesto().length() > 0) {
				pruebaActual.setBMejor2(true);
				nConta++;
			} else 
				pruebaActual.setBMejor2(false);
		}
		// Same tie trimming as for the raw scores, applied to the corrected-score flags.
		for (i = 0; i < 12 && nConta > 7; i++) {
			pruebaActual = (Prueba) aPruebas.elementAt(i);
			if (pruebaActual.getNCorregido() == nInfe && pruebaActual.getCPuesto().length() > 0) {
				pruebaActual.setBMejor2(false);
				nConta--;
			}
		}
	}
	
	/**
	 * nItem is the selected index in the category Choice. The blank last item has no entry in
	 * aCategos, and the length test keeps it from being looked up.
	 */
	private void cambiaCategoria(String cCatego, int nItem) {
		String cElem = "";
		
		if (cCatego.length() > 0) {
			cElem = (String) aCategos.elementAt(nItem);
		
			cParametro.cTexto = comunicaASP("cTarea=LeeCorredores&IdCatego=" + cElem);
			cParametro.elementos();
			creaCorredores(cParametro);
			// The grid is cleared because no runner is selected in the rebuilt runner list.
			limpiaDatosCorredor();
		}
	}
	
	/**
	 * nCorredor indexes aCorredores, which mirrors the runner Choice item for item, including the
	 * trailing blank.
	 */
	private void cambiaCorredor(int nCorredor) {
		int nID;
		
		nID = ((CorredorRanking) aCorredores.elementAt(nCorredor)).getNCodigo();
		// Only codes of zero or more trigger a request for race data.
		if (nID >= 0) {
			cParametro.cTexto = comunicaASP("cTarea=DatosCorredor&IdReg=" + nID);
			cParametro.elementos();
			creaDatosPruebas(cParametro);
			// Labels are cleared before the new values are drawn so colours from the previous
			// runner do not remain; a reply without the 12 races, such as the empty one of a
			// failed request, leaves them empty.
			limpiaDatosCorredor();
			if (aPruebas.size() >= 12) {
				calculaDatosCorredor();
				muestraDatosCorredor();
			}
		}
	}
	
	/**
	 * Posts cFuente as a form-encoded body to cBase, resolved against the applet's document base,
	 * and returns the reply with its lines joined without separators. Any failure while
	 * connecting, sending, opening the reply or closing it yields an empty string.
	 */
	private String comunicaASP(String cFuente) {
		String cDestino;
		String cBuffer;
		URL m_urlBase;
		URL url;
		URLConnection urlConn;
		DataOutputStream printout = null;
		BufferedReader input;
		
		cDestino = "";
		try {
			m_urlBase = new URL(getDocumentBase().toString());
			url = new URL(m_urlBase, cBase);
			
			//set up out communications stuff
			urlConn = url.openConnection();
			urlConn.setDoInput(true);
			urlConn.setDoOutput(true);
			// Caching is turned off so that every selection gets a fresh reply from the server.
			urlConn.setUseCaches(false);
			urlConn.setDefaultUseCaches(false);
			urlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// writeBytes sends one byte per char, so the string length equals the number of bytes
			// sent.
			urlConn.setRequestProperty("Content-Length", String.valueOf(cFuente.length()));
			
			//get output stream to post data and send
			//the printout stream that we´ll send our request down;
			printout = new DataOutputStream(urlConn.getOutputStream());
			printout.writeBytes(cFuente);
			printout.flush();
			printout.close();
		} catch (Exception e) {
			try {
				if (printout != null)
					printout.close();
			} catch (Exception e2) {
			}
			return "";
		}
	
		try {
			// The reply is opened only after the body has been fully written and the output stream
			// closed.
			input = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
		} catch (Exception e) {
			return "";
		}
		try {
			while ((cBuffer = input.readLine()) != null)
				cDestino += cBuffer;
		} catch (Exception e) {
			// The reader is still closed below; the partial reply is dropped.
			cDestino = "";
		}
		try {
			input.close();
		} catch (Exception e) {
			return "";
		}
		return cDestino;
	}
	
	/**
	 * Rebuilds the category list from (display text, id) pairs; an empty reply leaves the lists as
	 * they were. The runner list is emptied too, since its runners belong to the old category.
	 */
	private void creaCategorias(Parametro cParam) {
		int i = 0;
		
		if (cParam.nElem > 0) {
			getcCatego().removeAll();
			getcCorredor().removeAll();
			aCategos.removeAllElements();
			
			while (i < cParam.nElem) {
				getcCatego().add(cParam.cElem[i]);
				i++;
				aCategos.addElement(cParam.cElem[i]);
				i++;
			}
			
			// A blank item is added and selected so that no category is chosen at first; picking
			// any real category is then a change that fires an item event.
			getcCatego().add("");
			getcCatego().select(getcCatego().getItemCount() - 1);
		}
	}

	private void creaCorredores(Parametro cParam) {
		int i = 0;
		int nCodigo;
		String cNombre = new String();
		
		// Both are cleared even when the reply is empty, so the choice list never shows runners of
		// the previous category.
		aCorredores.removeAllElements();
		getcCorredor().removeAll();
		if (cParam.nElem > 0) {
		
			while (i < cParam.nElem) {
				// Pairs are (code, name); a non-numeric code makes Integer.parseInt throw
				// NumberFormatException out of the item event.
				nCodigo = Integer.parseInt(cParam.cElem[i]); 
				i++;
				cNombre = cParam.cElem[i];
				i++;
				
				getcCorredor().add(cNombre);
				aCorredores.addElement(new CorredorRanking(nCodigo, cNombre));
			}
			
			// The blank entry goes into both the Vector and the Choice so that their indexes stay
			// aligned.
			aCorredores.addElement(new CorredorRanking());
			getcCorredor().add("");
			getcCorredor().select(getcCorredor().getItemCount() - 1);
		}
	}
	
	/**
	 * Rebuilds aPruebas from (place, points) pairs and resets the results. Only the first 24
	 * strings, that is 12 races, are read; any further ones are stepped over one at a time. Races
	 * are numbered 1, 2, 3 and so on in reply order.
	 */
	private void creaDatosPruebas(Parametro cParam) {
		int i = 0;
		int j = 1;
		int nPuntos;
		String cPuesto = new String();
		
		aPruebas.removeAllElements();
		nMedia = 0;
		nTotal = 0;
		
		i = 0;
		if (cParam.nElem > 0) {
			while (i < cParam.nElem) {
				if (i < 24) {
					cPuesto = cParam.cElem[i];
					i++;
					nPuntos = Integer.parseInt(cParam.cElem[i]);
					i++;
					aPruebas.addElement(new Prueba(j, cPuesto, nPuntos, 0, false, false));
					j++;
				} else
					i++;
			}
		}
	}
		
	/**
	 * Returns information about this applet.
	 *
	 * @return a String describing the applet
	 */
	public String getAppletInfo() {
		return "Desglose\n\nComponente encargado de mostrar los resultados de un corredor a lo largo de toda la competición.\n";	
	}
	
	/**
	 * Blanks the average, the total and all 12 columns, and restores white backgrounds and black
	 * text on the point labels, undoing the highlight colours set by muestraDatosCorredor.
	 */
	private void limpiaDatosCorredor() {
		int i = 0;

		getnMedia().setText("");
		getnTotal().setText("");
		
		for (i = 0; i < 12; i++) {
			getnPrueba(i).setText("");
			getcPuesto(i).setText("");
			getnPuntos(i).setText("");
			getnCorregido(i).setText("");
			
			getnPuntos(i).setBackground(Color.white);
			getnPuntos(i).setForeground(Color.black);
			
			getnCorregido(i).setBackground(Color.white);
			getnCorregido(i).setForeground(Color.black);
		}
	}
	
	/**
	 * Fills the grid from aPruebas; a race with an empty place shows only its number. Raw and
	 * corrected scores that count are drawn orange on blue, relying on limpiaDatosCorredor having
	 * already reset the colours of the other labels.
	 */
	private void muestraDatosCorredor() {
		int i = 0;
		Prueba pruebaActual;
		
		getnMedia().setText("" + nMedia);
		getnTotal().setText("" + nTotal);
		
		for (i = 0; i < 12; i++) {
			pruebaActual = (Prueba) aPruebas.elementAt(i);
			
			getnPrueba(i).setText("" + pruebaActual.getNPrueba());
			if (pruebaActual.getCPuesto().length() > 0) {
				getcPuesto(i).setText("" + pruebaActual.getCPuesto());
				getnPuntos(i).setText("" + pruebaActual.getNPuntos());
				getnCorregido(i).setText("" + pruebaActual.getNCorregido());
				
				if (pruebaActual.getBMejor1()) {
					getnPuntos(i).setBackground(Color.blue);
					getnPuntos(i).setForeground(Color.orange);
				}
				if (pruebaActual.getBMejor2()) {
					getnCorregido(i).setBackground(Color.blue);
					getnCorregido(i).setForeground(Color.orange);
				}
			}
		}
	}
	
	/**
	 * Sorts the first nElem entries from highest to lowest with a bubble sort that repeats passes
	 * until one makes no swap. Example: in the first pass 3, 5, 4 becomes 5, 3, 4 and then 5, 4,
	 * 3, and a second pass with no swap ends the sort.
	 */
	private void ordenaMatriz(int[] nOrden, int nElem) {
		boolean bTermina = false;
		int i = 0;
		int nTempo = 0;
		
		while (!bTermina) {
			bTermina = true;
			for (i = 0; i < nElem - 1; i++) {
				if (nOrden[i] < nOrden[i + 1]) {
					nTempo = nOrden[i];
					nOrden[i] = nOrden[i + 1];
					nOrden[i + 1] = nTempo;
					bTermina = false;
				}
			}
		}
	}
	
	/**
	 * Paint is a AWT required method that we should override to draw ourselves.
	 */
	public void paint(Graphics g) {
		super.paint(g);
	}		
	
	public void start() {
		super.start();
		// Categories are fetched on every start, so the list is rebuilt each time the applet
		// starts; cParametro and cBase must already be set by init.
		cParametro.cTexto = comunicaASP("cTarea=LeeCatego");
		cParametro.elementos();
		creaCategorias(cParametro);
	}

	/**
	 * Each component getter creates its component on first call and returns the same instance
	 * afterwards; errors during creation go to handleException.
	 */
	private Choice getcCatego() {
		if (ivjcCatego == null) {
			try {
				ivjcCatego = new Choice();
				ivjcCatego.setName("cCatego");
				ivjcCatego.setBounds(28, 48, 150, 23);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcCatego;
	}

	private Choice getcCorredor() {
		if (ivjcCorredor == null) {
			try {
				ivjcCorredor = new Choice();
				ivjcCorredor.setName("cCorredor");
				ivjcCorredor.setBounds(190, 48, 243, 23);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcCorredor;
	}

	private Button getcImprimir() {
		return null;
	}

	private Label getcPuesto(int i) {
		if (ivjcPuesto[i] == null) {
			try {
				ivjcPuesto[i] = new Label();
				ivjcPuesto[i].setName("cPuesto" + i);
				ivjcPuesto[i].setText("");
				// Columns sit 30 pixels apart starting at x = 103, so column 11 starts at x = 433.
				ivjcPuesto[i].setBounds(103 + 30 * i, 113, 25, 23);
				ivjcPuesto[i].setAlignment(Label.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcPuesto[i];
	}

	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText("Categoría");
				ivjLabel1.setBounds(28, 25, 150, 23);
				ivjLabel1.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	private Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setText("Corredor");
				ivjLabel2.setBounds(190, 25, 93, 23);
				ivjLabel2.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}
		
	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setText("Prueba");
				ivjLabel3.setBounds(28, 88, 52, 23);
				ivjLabel3.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}

	private Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setText("Puesto");
				ivjLabel4.setBounds(28, 113, 52, 23);
				ivjLabel4.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel4;
	}

	private Label getLabel5() {
		if (ivjLabel5 == null) {
			try {
				ivjLabel5 = new Label();
				ivjLabel5.setName("Label5");
				ivjLabel5.setText("Puntos");
				ivjLabel5.setBounds(28, 138, 52, 23);
				ivjLabel5.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel5;
	}

	private Label getLabel6() {
		if (ivjLabel6 == null) {
			try {
				ivjLabel6 = new Label();
				ivjLabel6.setName("Label6");
				ivjLabel6.setText("Media");
				ivjLabel6.setBounds(28, 166, 52, 23);
				ivjLabel6.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel6;
	}
		
	private Label getLabel7() {
		if (ivjLabel7 == null) {
			try {
				ivjLabel7 = new Label();
				ivjLabel7.setName("Label7");
				ivjLabel7.setText("Corrección");
				ivjLabel7.setBounds(28, 195, 63, 23);
				ivjLabel7.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel7;
	}

	private Label getLabel8() {
		if (ivjLabel8 == null) {
			try {
				ivjLabel8 = new Label();
				ivjLabel8.setName("Label8");
				ivjLabel8.setText("Total");
				ivjLabel8.setBounds(28, 235, 52, 23);
				ivjLabel8.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel8;
	}

	private Label getnCorregido(int i) {
		if (ivjnCorregido[i] == null) {
			try {
				ivjnCorregido[i] = new Label();
				ivjnCorregido[i].setName("nCorregido" + i);
				ivjnCorregido[i].setText("");
				// Same columns as the place labels, placed on the corrected-score row.
				ivjnCorregido[i].setBounds(103 + 30 * i, 195, 25, 23);
				ivjnCorregido[i].setAlignment(Label.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjnCorregido[i];
	}

	private Label getnMedia() {
		if (ivjnMedia == null) {
			try {
				ivjnMedia = new Label();
				ivjnMedia.setName("nMedia");
				ivjnMedia.setText("");
				ivjnMedia.setBounds(103, 166, 22, 23);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjnMedia;
	}
		
	private Label getnPrueba(int i) {
		if (ivjnPrueba[i] == null) {
			try {
				ivjnPrueba[i] = new Label();
				ivjnPrueba[i].setName("nPrueba" + i);
				ivjnPrueba[i].setText("");
				ivjnPrueba[i].setBounds(103 + 30 * i, 88, 25, 23);
				ivjnPrueba[i].setAlignment(Label.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjnPrueba[i];
	}

	private Label getnPuntos(int i) {
		if (ivjnPuntos[i] == null) {
			try {
				ivjnPuntos[i] = new Label();
				ivjnPuntos[i].setName("nPuntos" + i);
				ivjnPuntos[i].setText("");
				ivjnPuntos[i].setBounds(103 + 30 * i, 138, 25, 23);
				ivjnPuntos[i].setAlignment(Label.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjnPuntos[i];
	}

	private Label getnTotal() {
		if (ivjnTotal == null) {
			try {
				ivjnTotal = new Label();
				ivjnTotal.setName("nTotal");
				ivjnTotal.setText("");
				ivjnTotal.setBounds(103, 235, 30, 30);
				ivjnTotal.setFont(new Font("dialog", Font.BOLD, 14));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjnTotal;
	}
	
	/**
	 * Return the Parameter information
	 *
	 * @return The parameter information for the applet
	 */
	public String[][] getParameterInfo() {
		// Declares the dir parameter that init reads into cBase.
		String[][] info = {{"dir", "String", ""},};
	
		return info;	
	}
	/**
	 * Ignores exceptions raised while building the components.
	 */
	private void handleException(Throwable exception) {
	}
	/**
	 * Places every component at fixed bounds under a null layout, registers the item listeners,
	 * creates cParametro and reads the dir parameter; start depends on the last two.
	 */
	public void init() {
		int i = 0;
		super.init();
		try {
			setName("Desglose");
			setLayout(null);
			setSize(539, 312);
			setBackground(Color.white);
			add(getLabel1(), getLabel1().getName());
			add(getLabel2(), getLabel2().getName());
			add(getcCatego(), getcCatego().getName());
			add(getcCorredor(), getcCorredor().getName());
			
			add(getLabel3(), getLabel3().getName());
			add(getLabel4(), getLabel4().getName());
			add(getLabel5(), getLabel5().getName());
			add(getLabel6(), getLabel6().getName());
			add(getLabel7(), getLabel7().getName());
			add(getLabel8(), getLabel8().getName());
		
			for (i = 0; i < 12; i++) {
				add(getnPrueba(i), getnPrueba(i).getName());
				add(getcPuesto(i), getcPuesto(i).getName());
				add(getnPuntos(i), getnPuntos(i).getName());
				add(getnCorregido(i), getnCorregido(i).getName());
			}
				
			add(getnMedia(), getnMedia().getName());
			add(getnTotal(), getnTotal().getName());
			getcCatego().addItemListener(this);
			getcCorredor().addItemListener(this);
			
			cParametro = new Parametro();
			cBase = getParameter("dir");
			nMedia = 0;
			nTotal = 0;
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
