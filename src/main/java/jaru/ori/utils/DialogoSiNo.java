package jaru.ori.utils;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

// CLASE generica para gestionar Dialogos de YES/NO

public class DialogoSiNo extends Dialog implements ActionListener
{
    // Recurso para obtener los mensajes
    private static ResourceBundle resMessages=ResourceBundle.getBundle("jaru.ori.library.messages.Messages");

    private Button botSi=new Button(resMessages.getString("ORI_ML00001")); // Boton SI
    private Button botNo=new Button(resMessages.getString("ORI_ML00002")); // Boton NO
    /**
     * Starts at 0, the same value as the yes answer, so closing the dialog from its window frame
     * without pressing a button still reads as yes.
     */
    private int nResul=0; // Resultado de la opcion pulsada

    // CONTRUCTOR de la clase.

    public DialogoSiNo(Frame parent, String message)
    {
        // Modal, so the caller's setVisible(true) blocks until dispose() runs, after which
        // getNResul() holds the answer.
        super(parent, true);
        // Null layout: every component below is placed by absolute bounds within the fixed 230x100
        // size.
        setLayout(null);
        setSize(230,100);
        setLocation(5,10);

        Label lblMensaje=new Label(message);
        lblMensaje.setBounds(10,20,210,50);
        add(lblMensaje);

        Panel p=new Panel();
        p.setLayout(null);
        p.setBounds(0,70,230,25);
        botSi.addActionListener(this);
        botSi.setBounds(80,5,30,20);
        p.add(botSi);

        botNo.addActionListener(this);
        botNo.setBounds(120,5,30,20);
        p.add(botNo);

        add(p);
    }

    // Metodo al pulsarse los botones: si se pulsa SI->0, si se pulsa NO->1

    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource().equals(botSi)) nResul=0;
        else nResul=1;
        // Dispose after storing the result so the blocked caller resumes with it set.
        dispose();
    }

    public int getNResul() {return nResul;}
}
