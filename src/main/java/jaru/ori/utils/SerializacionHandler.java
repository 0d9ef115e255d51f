package jaru.ori.utils;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Manejador de los archivos binarios con objetos serializados.
 * <p>Los datos se vuelcan con la serialización de Java en un archivo y se
 * recuperan de un flujo, del mismo modo que los manejadores XML lo hacen con
 * sus archivos.
 */
public class SerializacionHandler {

  /**
   * Carga el objeto serializado del flujo especificado.
   * @param poArchivo El flujo con los datos.
   * @return El objeto leído, o null si no se ha podido leer.
   */
  public static Object obtenerDatosBinario(InputStream poArchivo){
    // This stays null when reading fails; the exception is printed and swallowed, so a null result
    // is the only sign of failure.
    Object voResul = null;
    try {
      ObjectInputStream voEntrada = new ObjectInputStream(poArchivo);
      voResul = voEntrada.readObject();
      // Closing the object stream also closes the caller's stream, but this happens only when the
      // read succeeds.
      voEntrada.close();
    }catch (Exception e){
      e.printStackTrace();
    }
    return voResul;
  }

  /**
   * Genera el archivo binario con el objeto serializado.
   * @param poObjeto: El objeto a volcar.
   * @param pcFichero: Nombre del fichero en el que se volcará la información.
   */
  public static void escribirBinario(Object poObjeto, String pcFichero){
    ObjectOutputStream voSalida = null;
    try {
      // The output is buffered, so only the close below flushes it; without that close the file
      // can be left short.
      voSalida = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(pcFichero)));
      voSalida.writeObject(poObjeto);
      voSalida.close();
    }catch (Exception e){
      e.printStackTrace();
      // On failure the stream is closed quietly, and a partial file may stay on disk.
      try {
        if (voSalida != null)
          voSalida.close();
      }catch (Exception e2){
      }
    }
  }
}
