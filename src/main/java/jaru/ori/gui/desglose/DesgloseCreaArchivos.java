package jaru.ori.gui.desglose;

import jaru.ori.logic.crono.CategoriasXMLHandler;
import jaru.ori.logic.desglose.ParamRanking;
import jaru.ori.logic.desglose.ParamRankingXMLHandler;
import jaru.ori.logic.desglose.RankingXMLHandler;
import jaru.ori.utils.SerializacionHandler;

import java.io.InputStream;
import java.util.Vector;

/**
* <B>DesgloseCreaArchivos</B> es una clase desarrollada mediante java que genera
* no una interfaz gráfica, sino que crea los archivos de datos necesarios para 
* DesglosePC. A partir de tres archivos (ParamRanking.xml, 
* Categorias.xml y Ranking.xml) obtiene los datos y los serializa en tres 
* archivos binarios, indicándole al programa el directorio donde ha de ubicarlos.
*/
public class DesgloseCreaArchivos {

	/** vCorredores es un vector de datos CorredorRanking, para indicar la lista
	* de corredores que participan en el ranking */
	private Vector vCorredores = new Vector();

	/** vCategos es un vector de datos Categoria, para informar las categorías
	* existentes en el club */
	private Vector vCategos = new Vector();

	/** oParametros es una clase ParamRanking que contiene los parámetros gene-
	* rales del programa */
	private ParamRanking oParametros;

	/**
	 * Programa principal que crea los archivos binarios del ranking a partir
	 * de los xml.
     * @param args Argumentos por si deben pasarse algún parámetro al programa.
     * Debe pasarse el directorio donde han de ubicarse los archivos binarios
     * generados a partir de los xml.
	*/
	public static void main(String[] args) {
		try {
			/*  Creamos los archivos para el ranking... */
		    System.out.println("Conversión de datos XML en archivos binarios serializados. Comienza el proceso...");
		    
		    // The default destination is a Windows root. Because the file names are appended with
		    // no separator, any path given in args[0] must end with its own separator.
		    String cPathDestino = "C:\\";
		    if (args.length > 0)
		    	cPathDestino = args[0];
		    System.out.println("Los archivos se escribiran en " + cPathDestino);

			// main is static while the serialized fields are instance fields, so the conversion
			// runs on a fresh instance.
			DesgloseCreaArchivos viCompo = new DesgloseCreaArchivos();
	        viCompo.crearArchivos(cPathDestino);

		    System.out.println("Proceso finalizado...");

		} catch (Throwable exception) {
			// Any failure is printed and the process still ends normally, so the exit status does
			// not show an error.
			System.err.println("Se ha producido una excepción en main().");
			exception.printStackTrace(System.out);
		}
	}

	/**
	* Serializa los archivos xml a binario.
    * @param pcPath Directorio donde han de ubicarse los archivos binarios 
    * generados a partir de los xml.
	*/
	private void crearArchivos( String pcPath ) {
		try {
		    /* obtiene de los XML los parámetros del ranking */
		    InputStream voParams = getClass().getResourceAsStream( "/jaru/ori/data/ParamRanking.xml" );
		    /* obtiene de los XML las categorías */
		    InputStream voCategos = getClass().getResourceAsStream( "/jaru/ori/data/Categorias.xml" );
			/* y dejamos los datos de los puntos conseguidos desglosados por
			prueba en sus variables */
		    InputStream voRanking = getClass().getResourceAsStream( "/jaru/ori/data/Ranking.xml" );

		    /* Obtiene los datos de los XML y serializa los vectores (clases) */
		    oParametros = ParamRankingXMLHandler.obtenerDatosXML(voParams);
		    // The three XML files are parsed in full before any binary is written. A parse failure
		    // therefore leaves no new .bin file on disk.
		    vCategos = CategoriasXMLHandler.obtenerDatosXML(voCategos);
		    vCorredores = RankingXMLHandler.obtenerDatosXML(voRanking);

			// The file name is concatenated straight onto pcPath. For example, "D:\datos" gives
			// "D:\datosParamRanking.bin" rather than a file inside that folder.
			SerializacionHandler.escribirBinario(oParametros, pcPath+"ParamRanking.bin");
			SerializacionHandler.escribirBinario(vCategos, pcPath+"Categorias.bin");
			// The output names match the resources that DesglosePC reads from /jaru/ori/data/, so
			// renaming them here means renaming them there too.
			SerializacionHandler.escribirBinario(vCorredores, pcPath+"Ranking.bin");
		} catch (Throwable exception) {
			// An exception here does not reach main, so "Proceso finalizado..." is printed even
			// when nothing was written.
			handleException(exception);
		}
	}

	/**
	 * Trata las excepciones producidas al crear los archivos
	*/
	private void handleException(Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
}
