package jaru.ori.utils;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Diálogo que genera el panel donde se introduce el calendario
 * completo utilizando internamente los Panel de tipo Aplista
 * y Aplcal.
 * <p>La clase Aplista introduce las listas para
 * la selección del mes y el año.
 * <br>La clase Aplcal define el calendario completo con botones
 * que se dibujan en función de los días de ese mes.
 */
public class Calendario extends Dialog  {
  /** Valores internacionalizados para el calendario parametrizable */
  private static ResourceBundle resMessages =
    ResourceBundle.getBundle("jaru.ori.library.messages.Messages");
  /**
   * Valores por defecto del día, mes y año del calendario.
   */
  int dia = 1, mes = 1, anno = 1996;
  /**
   * The calendar grid is built and drawn before the selectors, because Aplista reads its month and
   * year.
   */
  Aplcal pb;
  Aplista pl;
  /**
   * Declaración de los paneles principales utilizados
   */
  private Panel pnlPrincipal = null;
  private Panel pnlPanel1 = null;
  private String pfecha;   // contiene la fecha a utilizar por el programa objeto
  private java.lang.String fieldFormato = new String(); // contiene el formato indicado por el programa objeto
  private Panel pnlPanel2 = null;

  /**
   * Calendario constructor.
   */
  public Calendario() {
    super(new Frame());
    initialize();
  }

  /**
   * Este constructor usa el objeto especificado como objeto padre
   */
  public Calendario(Frame piPadre) {
    super(piPadre);
    initialize();
  }

  /**
   * Calendario constructor.
   * @param owner java.awt.Frame
   * @param title java.lang.String
   */
  public Calendario(Frame owner, String title) {
    super(owner, title);
    initialize();
  }

  /**
   * Calendario constructor.
   * @param owner java.awt.Frame
   * @param title java.lang.String
   * @param modal boolean
   */
  public Calendario(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    initialize();
  }

  /**
   * Calendario constructor.
   * @param owner java.awt.Frame
   * @param modal boolean
   */
  public Calendario(Frame owner, boolean modal) {
    super(owner, modal);
    initialize();
  }

  /**
   * Este método instancia las clases usadas que incorporan el
   * panel elegido por el usuario para seleccionar una fecha.
   * Ellas son:
   * <ul>
   * <li>Aplcal: Panel con los días a seleccionar.</li>
   * <li>Aplista: ListBox con el mes y el año.</li>
   * </ul>
   */
  public void cargarCalendario()
  {
    // The default values are replaced by today's date before the grid is drawn.
    fecha();
    pb = new Aplcal(this);
    getPnlPanel1().add(pb);
    pb.disennar(mes, anno);
    pl = new Aplista(pb);
    getPnlPanel2().add(pl);
  }

  /**
   * Usa la clase java.util.Date
   * para determinar el mes, el día y el año.
   * El valor de año, mes y día devuelto es el actual.
   */
  public void fecha()
  {
    Integer[] Ifecha = new Integer[3];
    String[] parte = new String[3];
    try
    {
      Date fechactual = new Date();
      // Formato americano = mes/dia/año
      String sfecha = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US).format(fechactual);
      StringTokenizer stfecha = new StringTokenizer(sfecha, "/");
      // Only two tokens are read; the short year is ignored here.
      for (int i = 0; i < 2; i++) //Compone los objetos de la fecha
      {
        parte[i] = stfecha.nextToken();
        Ifecha[i] = new Integer(parte[i]);
      }
      mes = Ifecha[0].intValue();
      dia = Ifecha[1].intValue();

      // Formato largo americano = Mes dia, año
      sfecha = DateFormat.getDateInstance(DateFormat.LONG, Locale.US).format(fechactual);
      stfecha = new StringTokenizer(sfecha, " ");
      for (int i = 0; i < 3; i++)
      {
        parte[i] = stfecha.nextToken();
      }
      Ifecha[2] = new Integer(parte[2]);
      anno = Ifecha[2].intValue();
    }
    catch (NumberFormatException e2)
    {
      System.out.print(e2);
      /* Si se produce un error al obtener la fecha actual se utiliza una fecha por defecto. */
      mes = 1;
      dia = 1;
      anno = 1995;
    }
  }

  /**
   * Este propiedad es usada para indicar una serie
   * de caracteres que corresponden al formato específico
   * con el cuál el programa que llama a este método quiere trabajar.
   * <ul>
   * <li><b>dd</b>: posee el valor día.</li>
   * <li><b>mm</b>: posee el valor mes. Si es 03, el mes es marzo.</li>
   * <li><b>yy</b>: posee el valor año con dos dígitos; <b>yyyy</b> con cuatro.</li>
   * </ul>
   */
  public String getFormato()
  {
    return fieldFormato;
  }

  /**
   * This method initializes pnlPrincipal
   *  @return java.awt.Panel
   */
  private Panel getPnlPrincipal()
  {
    if (pnlPrincipal == null)
    {
      try
      {
        pnlPrincipal = new Panel();
        pnlPrincipal.setName("pnlPrincipal");
        pnlPrincipal.setLayout(null);
        pnlPrincipal.setBounds(0, 0, 230, 320);
        pnlPrincipal.setBackground(Color.white);
        // Panel2 holds the selectors and Panel1 the grid. Their bounds place the selectors above
        // the grid.
        pnlPrincipal.add(getPnlPanel2(), getPnlPanel2().getName());
        pnlPrincipal.add(getPnlPanel1(), getPnlPanel1().getName());
      }
      catch (java.lang.Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return pnlPrincipal;
  }

  /**
   * This method initializes pnlPanel1
   *  @return java.awt.Panel
   */
  private Panel getPnlPanel1()
  {
    if (pnlPanel1 == null)
    {
      try
      {
        pnlPanel1 = new Panel();
        pnlPanel1.setName("pnlPanel1");
        pnlPanel1.setLayout(null);
        pnlPanel1.setBackground(Color.white);
        pnlPanel1.setBounds(7, 36, 230, 270);
      }
      catch (java.lang.Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return pnlPanel1;
  }

  /**
   * This method initializes pnlPanel2
   *  @return java.awt.Panel
   */
  private Panel getPnlPanel2()
  {
    if (pnlPanel2 == null)
    {
      try
      {
        pnlPanel2 = new Panel();
        pnlPanel2.setName("pnlPanel2");
        pnlPanel2.setLayout(null);
        pnlPanel2.setBackground(Color.white);
        pnlPanel2.setBounds(8, 0, 230, 34);
      }
      catch (java.lang.Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return pnlPanel2;
  }

  public String getPfecha()
  {
    return pfecha;
  }

  /**
   * Ignora las excepciones producidas durante la inicialización.
   */
  private void handleException(Throwable exception)
  {
  }

  /**
   * Inicializa el diálogo y carga el calendario.
   */
  private void initialize()
  {
    try
    {
      setName(resMessages.getString("ORI_ML00047"));
      setResizable(false);
      setSize(240, 320);
      // Modal, so show() blocks until a day is chosen or the window is closed.
      setModal(true);
      setTitle(resMessages.getString("ORI_ML00047"));
      addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          dispose();
        }
      });
      add(getPnlPrincipal(), null);
      // The calendar is loaded during construction, so every constructor opens on the current
      // month.
      cargarCalendario();
    }
    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  /**
   * Starts the application.
   * @param args an array of command-line arguments
   */
  public static void main(java.lang.String[] args)
  {
    try
    {
      Calendario aCalendario;
      aCalendario = new Calendario();
      aCalendario.setModal(true);
      aCalendario.addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          System.exit(0);
        }
      }
      );
      // The dialog is modal, so only its peer is made here, for the insets; setVisible shows it once.
      aCalendario.addNotify();
      Insets insets = aCalendario.getInsets();
      aCalendario.setSize(aCalendario.getWidth() + insets.left + insets.right, aCalendario.getHeight() + insets.top + insets.bottom);
      aCalendario.setVisible(true);
      // A double-click has closed it; its hidden owner frame would keep the program running.
      System.exit(0);
    }
    catch (Throwable exception)
    {
      System.err.println("Se ha producido una excepci\u00f3n en main()");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * Este método recoge el día seleccionado por el usuario y le aplica el
   * formato indicado por el programa objeto.
   * <p>Produce el String de la fecha dentro de la propiedad de tipo <code>String</code> pfecha.
   * <p>El parámetro de formato aplicable debe estar previamente fijado en la
   * propiedad <code>String</code> Formato, para que el método pueda procesar
   * la información correctamente.
   */
  public void salir(String dia)
  {
    // A format such as "dd/mm/yyyy" becomes "07/03/2024". Each letter run is found by its first
    // and last position.
    String cFormato = getFormato().toLowerCase();
    StringBuffer cBuffer = new StringBuffer(cFormato);
    int first = cFormato.indexOf('y');
    int last = cFormato.lastIndexOf('y');
    int pos = last - first;
    // A gap of 1 means "yy", where the last two digits are used; a gap of 3 means "yyyy". Any
    // other run is left as written.
    switch (pos)
    {
    case 1:
      cBuffer.replace(first, last + 1, pl.getAno().substring(2)); // la fecha tiene dos dígitos para el año
      break;
    case 3:
      cBuffer.replace(first, last + 1, pl.getAno()); // la fecha tiene cuatro dígitos para el año
      break;
    }
    first = cFormato.indexOf('m');
    last = cFormato.lastIndexOf('m');
    pos = last - first;
    // Only a two-letter "mm" is replaced; month 3 becomes "03".
    switch (pos)
    {
    case 1:
      // Si es un mes de un sólo dígito, poner el 0 como primero
      String mes = pl.getMes();
      if (mes.length() == 1) mes = "0" + mes;
      cBuffer.replace(first, last + 1, mes);
      break;
    }
    first = cFormato.indexOf('d');
    last = cFormato.lastIndexOf('d');
    pos = last - first;
    switch (pos)
    {
    // Only a two-letter "dd" is replaced, with the day padded the same way.
    case 1:
      // Si es un día de un sólo dígito, poner el 0 como primero
      if (dia.length() == 1) dia = "0" + dia;
      cBuffer.replace(first, last + 1, dia);
    }
    // pfecha stays null if the dialog is closed without a double click.
    setPfecha(cBuffer.toString());
    dispose();
  }

  public void setFormato(String formato)
  {
    fieldFormato = formato;
  }

  public void setPfecha(String newPfecha)
  {
    pfecha = newPfecha;
  }
}
