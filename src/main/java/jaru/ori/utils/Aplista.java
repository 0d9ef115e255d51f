package jaru.ori.utils;

import java.awt.Choice;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

/**
 * Month and year selectors. Each change redraws the Aplcal grid it was created with.
 */
class Aplista
      extends Panel
      implements ItemListener
{
  /** Valores internacionalizados para los meses del año */
  private static ResourceBundle resMessages =
    ResourceBundle.getBundle("jaru.ori.library.messages.Messages");
  /** Valores introducidos en el ListBox */
  Choice listames = new Choice();
  Choice listanno = new Choice();
  int inimes, diassmes;
  int mes = 6;
  int anno = 1997;
  Aplcal pb;
  /** Color de fondo de los componentes del ListBox */
  final static Color FONDO = new Color(252, 245, 225);
  /** Nombres usados para los meses del año */
  final static String[] nm =
    {resMessages.getString("ORI_ML00060"),    // El índice 0 no se usa, para que el índice coincida con el número del mes
      resMessages.getString("ORI_ML00061"),
      resMessages.getString("ORI_ML00062"),
      resMessages.getString("ORI_ML00063"),
      resMessages.getString("ORI_ML00064"),
      resMessages.getString("ORI_ML00065"),
      resMessages.getString("ORI_ML00066"),
      resMessages.getString("ORI_ML00067"),
      resMessages.getString("ORI_ML00068"),
      resMessages.getString("ORI_ML00069"),
      resMessages.getString("ORI_ML00070"),
      resMessages.getString("ORI_ML00071"),
      resMessages.getString("ORI_ML00072")};

  /**
   * Constructor de Aplista.
   * Crea las listas de selección del mes y del año del calendario.
   */
  public Aplista(Aplcal pcb) {
    super();
    pb = pcb;
    // Takes the month and year already drawn, so the selectors match the grid.
    anno = pb.anno;
    mes = pb.mes;
    setLayout(new GridLayout(1, 2, 2, 2));
    setBounds(0, 0, 220, 33);
    // La relación del array es con los INT de los meses a través del método Devmes
    int max = 13;
    for (int i = 1; i < max; i++)
    {
      listames.addItem(Devmes(i));
    }
    listames.addItemListener(this);
    // The first entry is month 1, so the index is mes - 1.
    listames.select(mes - 1);
    add(listames);
    // Eleven years, from anno-5 to anno+5, so index 5 is anno itself.
    for (int i = (anno - 5); i < (anno + 6); i++)
    {
      listanno.addItem("" + i);
    }
    listanno.addItemListener(this);
    listanno.select(5);
    add(listanno);
  }

  /**
   * Nombre del mes relacionado con el número del mes en el año.
   * @return java.lang.String nombre del mes
   * @param mes int número del mes en el año
   */
  private String Devmes(int mes)
  {
    // Any number outside 1 to 12 returns "Error" instead of throwing.
    boolean lett;
    lett = (mes < 13) & (mes > 0);
    if (lett)
    {
      return (nm[mes]);
    }
    else
    {
      return ("Error");
    }
  }

  /**
   * Devuelve el año seleccionado.
   * @return java.lang.String
   */
  public String getAno()
  {
    return (new Integer(anno)).toString();
  }

  /**
   * Devuelve el mes seleccionado.
   * @return java.lang.String
   */
  public String getMes()
  {
    return (new Integer(mes)).toString();
  }

  /**
   * Redibuja el calendario al cambiar el mes o el año.
   * @param ev java.awt.event.ItemEvent Evento
   */
  public void itemStateChanged(ItemEvent ev)
  {
    String iname = ev.getItem().toString();
    /* Determina si el valor seleccionado corresponde a un mes de la lista de meses. */
    boolean esanno = true;
    // A selected month name sets mes. Any other item is read as a year.
    for (int i = 1; i < 13; i++)
    {
      if (iname == Devmes(i))
      {
        mes = i;
        esanno = false;
        i = 14;  //Rompe el bucle.
      }
    }
    /* El valor señalado no corresponde a un mes luego debe ser un año.
     * Introduce el valor del nuevo año en la variable anno.
     */
    if (esanno)
    {
      // Year items are always numeric strings, so valueOf receives digits.
      anno = Integer.valueOf(iname).intValue();
    }
    // Desactiva el panel Aplcal
    pb.setVisible(false);
    // Luego redibuja el calendario activándolo.
    pb.disennar(mes, anno);
  }
}
