/*
 * Shows a modal dialog with a message label and one button whose text comes from the message
 * bundle. Pressing the button stores a result code and disposes the dialog, and getNResul then
 * returns that code. Since nResul starts at 0, the same value the button sets, it reads 0 both
 * before and after that button is pressed.
 */
package jaru.ori.utils;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

public class DialogoSi extends Dialog implements ActionListener  {
  /** Recursos con los datos para la internacionalización */
  private static ResourceBundle resMessages =
    ResourceBundle.getBundle("jaru.ori.library.messages.Messages");
  private Button botSi = new Button(resMessages.getString("ORI_ML00001"));
  private int nResul = 0;

  public DialogoSi(Frame parent, String message){
    super(parent, true);
    // With a null layout, every component needs explicit bounds; the button panel sits at y 70,
    // below the label.
    setLayout(null);
    setSize(230, 100);
    setLocation(5, 10);
    Label lblMensaje = new Label(message);
    lblMensaje.setBounds(10, 20, 210, 50);
    add(lblMensaje);
    Panel p = new Panel();
    p.setLayout(null);
    p.setBounds(0, 70, 230, 25);
    botSi.addActionListener(this);
    botSi.setBounds(100, 5, 30, 20);
    p.add(botSi);
    add(p);
  }

  /**
   * Guarda el resultado según el botón pulsado y cierra el diálogo.
   */
  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource().equals(botSi))
    {
      nResul = 0;
    }
    else
    {
      nResul = 1;
    }
    dispose();
  }

  public int getNResul()
  {
    return nResul;
  }
}
