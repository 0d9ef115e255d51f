package jaru.ori.utils;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

/**
 * Grid of day buttons under seven weekday headings. Index 0 is the first cell of the first week
 * row.
 */
class Aplcal
      extends Panel
      implements
          MouseListener
{
  /** Recursos con los datos para la internacionalización */
  private static ResourceBundle resMessages =
    ResourceBundle.getBundle("jaru.ori.library.messages.Messages");
  /** Color del fondo de los botones de los días */
  final static Color COLOR_BK = new Color(252, 245, 225);
  /** Color del fondo de los botones de sábados y domingos */
  final static Color COLOR_SD = new Color(242, 211, 218);
  /** Color de la letra de la cabecera */
  final static Color COLOR_FT = new Color(0, 0, 220);
  /** Color de la fuente de los días del mes */
  final static Color COLOR_FJ = new Color(20, 255, 0);
  /** Color del fondo de todos los componentes del panel */
  final static Color COLOR_FD = new Color(252, 245, 225);
  /** Color del fondo de las etiquetas del ListBox */
  final static Color COLOR_ET = new Color(237, 237, 255);
  /** Tipo de letra utilizado para las abreviaturas de los
   * días de la semana */
  final static Font TMR = new Font("Serif", Font.BOLD, 12);
  /** Duración de cada mes en días */
  final static int[] diasmes = {29,
      31, 28, 31, 30, 31, 30,
      31, 31, 30, 31, 30, 31};
  /** Abreviaturas de los días de la semana */
  final static String[] DIAS_SEM =
    {resMessages.getString("ORI_ML00051"),
      resMessages.getString("ORI_ML00052"),
      resMessages.getString("ORI_ML00053"),
      resMessages.getString("ORI_ML00054"),
      resMessages.getString("ORI_ML00055"),
      resMessages.getString("ORI_ML00056"),
      resMessages.getString("ORI_ML00057")};
  /** Referencia al calendario padre */
  Calendario padre;
  /** Array con los botones del calendario */
  Button[] bot = new Button[42];
  /**
   * 0 means a normal day and -1 a weekend column. Only the first 40 cells are ever set.
   */
  byte[] botstate = new byte[42];
  String slbot = null;
  int mes, anno;
  Aplista pl;
  /** variables usadas en el cálculo del calendario */
  int numlab, inimes, diassmes;
  /** Color que tenía el botón antes de pasar el ratón sobre él */
  private Color colorAux;

  /**
   * Devuelve la posición en la semana del primer día del mes.
   * @return int
   * @param anno int
   * @param mes int
   */
  public int Devdiaini(int anno, int mes)
  {
    /* Adelanto de inter a la fecha de inicio con el número de días transcurridos
     * desde 1980 */
    int inter = 365 * (anno - 1980);
    /* Cálculo de todos los años bisiestos desde 1980; floorDiv rounds down for 1980 and earlier
     * years too */
    inter = inter + Math.floorDiv(anno - 1981, 4);
    /* Adelanto de inter a 1980 */
    inter = inter + 2;
    /* Cálculo de los días pasados en este año */
    if (mes > 1)
    {
      // Adds the lengths of the months before mes. It reads diasmes[2] as the last Devdiasmes call
      // left it.
      for (int i = 1; i < mes; i++)
      {
        inter = inter + diasmes[i];
      }
    }

    /* Adelanto de inter al día de la semana por el método de modulo
     */
    int salida = Math.floorMod(inter, 7);
    // Range is 0 to 6, used as the column of the first day; 0 is the first heading.
    return salida;
  }

  /**
   * Devuelve el número de días del mes, teniendo en cuenta los años bisiestos.
   * @return int
   * @param anno int
   * @param mes int
   */
  public int Devdiasmes(int anno, int mes)
  {
    // Any year divisible by 4 counts as a leap year. The shared static table is changed, and this
    // also affects Devdiaini.
    if (anno % 4 == 0)
    {diasmes[2] = 29;}
    else
    {diasmes[2] = 28;}

    // mes must be between 1 and 12, or the array access throws.
    return (diasmes[mes]);
  }

  /**
   * Este método se llama tras hacer la selección del año y el mes.
   * Este método introduce los días del mes en los botones correspondientes.
   * El primer día del mes se introduce en el primer botón y los otros siguen a éste.
   * @param tmes int mes a dibujar
   * @param tanno int año a dibujar
   */
  public void disennar(int tmes, int tanno)
  {
    mes = tmes;
    anno = tanno;
    // Devdiasmes has to run before Devdiaini so that February has the right length for this year.
    diassmes = Devdiasmes(anno, mes);
    inimes = Devdiaini(anno, mes);
    // All cells are hidden before the new month is drawn, so days from the previous month do not
    // stay on screen.
    for (int i = 0; i < 40; i++)
    {
      // Desactivación e inicialización de los botones:
      // todos los botones del calendario sin enabled ni visible
      botstate[i] = 0;
      bot[i].setEnabled(false);
      bot[i].setVisible(false);
    }
    // Botones con los días del calendario y activos:
    for (int i = inimes; i < diassmes + inimes; i++)
    {
      bot[i].setBackground(COLOR_BK);
      // Color de fondo y hacer visible
      bot[i].setEnabled(true);
      bot[i].setVisible(true);
      // The label is the day number. With inimes 3, cell 3 shows "1".
      bot[i].setLabel("" + (i + 1 - inimes));
    }
    // Botones correspondientes a los sábados = rojo = -1
    for (int i = 5; i < 40; i += 7)
    {
      bot[i].setBackground(COLOR_SD);
      bot[i].setEnabled(true);
      botstate[i] =  - 1;
    }
    // Botones correspondientes a los domingos = rojo = -1
    for (int i = 6; i < 40; i += 7)
    {
      bot[i].setBackground(COLOR_SD);
      bot[i].setEnabled(true);
      botstate[i] =  - 1;
    }
    // Aplista hides the panel before calling this method, so it is shown again here.
    setVisible(true);    //Actúa sobre el panel de este calendario
  }

  /**
   * Aplcal constructor.
   */
  public Aplcal() {
    super();
    initialize();
  }

  /**
   * Crea un panel con los días en función del primero.
   * Se cargan los días de la semana en las cabeceras de las columnas.
   * Este panel es llamado desde el elemento padre con el algoritmo de inicialización
   * necesario.
   */
  public Aplcal(Calendario pcal)
  {
    super();
    padre = pcal;
    // 7 rows: one of headings and six of days, enough for any month with any start column.
    setLayout(new GridLayout(7, 7, 5, 5));    //La cantidad de componentes estarán en una grilla de 7 columnas x 7 filas, con espacio entre ellos
    setSize(220, 300);
    // Inicializa un array con el modo de conducta a aplicar a los botones:
    // Array a 0 (botones sin actuación especial)
    for (int i = 0; i < 40; i++)
    {
      botstate[i] = 0;
    }
    // Carga los encabezamientos de los días de la semana
    // en las cabeceras de las columnas
    Label ltop = null;
    for (int i = 0; i < 7; i++)
    {
      // Headings are added first so that they fill the first grid row and day cells line up under
      // them.
      ltop = new Label(DIAS_SEM[i]);
      ltop.setFont(this.TMR);
      add(ltop);
    }
    // Crea el calendario a nivel de componentes botón:
    for (int i = 0; i < 40; i++)
    {
      bot[i] = new Button();
      bot[i].addMouseListener(this);
      bot[i].setBackground(COLOR_BK);
      bot[i].setVisible(false);
      add(bot[i]);
    }
  }

  /**
   * Ignora las excepciones producidas durante la inicialización.
   */
  private void handleException(Throwable exception)
  {
  }

  /**
   * Inicializa el panel.
   */
  private void initialize()
  {
    try
    {
      setName("Aplcal");
      // The no-argument constructor leaves no layout and no buttons. Only the Calendario
      // constructor builds the grid.
      setLayout(null);
      setSize(220, 300);
    }
    catch (Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  /**
   * Ventana sobre la clase Aplcal-->Calendario
   */
  public static void main(String[] args)
  {
    try
    {
      Frame frame = new Frame();
      Aplcal aAplcal = new Aplcal(new Calendario());
      frame.add("Center", aAplcal);
      frame.setSize(aAplcal.getSize());
      frame.addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          System.exit(0);
        }
      }
      );
      frame.show();
      Insets insets = frame.getInsets();
      frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
      frame.setVisible(true);
    }
    catch (Throwable exception)
    {
      System.err.println("Se ha producido una excepci\u00f3n en main()");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * Reacciona cuando el usuario pulsa dos veces seguidas un
   * botón del calendario con el botón izquierdo del ratón.
   */
  public void mouseClicked(MouseEvent e)
  {
    // Only a double click selects a day; a single click does nothing.
    if (e.getClickCount() > 1)
    {
      //Con dos clicks seguidos
      Button boton = (Button)e.getSource();
      // The colour saved on mouse entry is restored before the dialog closes.
      boton.setBackground(colorAux);
      //Obtiene el objeto con el día seleccionado:
      String accion = boton.getLabel();
      //transfiere la información al objeto Calendario a través de un método de salida
      padre.salir(accion);
    }
  }

  /**
   * Resalta el botón sobre el que entra el ratón.
   */
  public void mouseEntered(MouseEvent e)
  {
    //Cuando el mouse entre en el botón
    Button boton = (Button)e.getSource();
    // The original colour is saved so that mouseExited can put back the weekend or normal colour.
    colorAux = boton.getBackground();    //Salva el color que posee el botón
    boton.setBackground(new Color(222, 222, 237));    //Cambia el color del botón
  }

  /**
   * Restaura el color del botón del que sale el ratón.
   */
  public void mouseExited(MouseEvent e)
  {
    //Cuando el mouse sale del botón
    Button boton = (Button)e.getSource();
    boton.setBackground(colorAux);    //Cambia el color del botón al que tenía
  }

  public void mousePressed(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }
}
