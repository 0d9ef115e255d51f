/*
 * Supplies the user-interface text as one Spanish resource bundle keyed by string identifiers:
 * button labels, column and field titles, window titles, date and time patterns, and confirmation
 * or error messages. The static contents table holds key and value pairs, and getContents hands
 * that table to ListResourceBundle, which builds its lookup from it. Callers then read a value by
 * key through the ResourceBundle API. Keys prefixed ORI_ML are labels and patterns, ORI_T are
 * window titles, and ORI_MI are informational or confirmation messages.
 */
package jaru.ori.library.messages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle with this class's fully qualified name loads it as the base bundle, so
 * it answers for any locale that has no more specific variant. Lookups are exact string matches. A
 * key absent from the table, such as ORI_ML00009 or ORI_ML00017, is not found here, so getString
 * goes on to the parent chain and throws MissingResourceException if nothing supplies it. Read as
 * SimpleDateFormat patterns, the zero digits in ORI_ML00011 are literal text, so formatting any
 * instant through it yields a string ending in 00:00:00.000 whatever the real time of day.
 */
public class Messages extends ListResourceBundle {

    /**
     * Definición de los mensajes identificados con un Key.
     */
    static final Object[][] contents = {
            // 0 -> 9
            { "ORI_ML00000", "Gestión de Prueba" },
            { "ORI_ML00001", "Sí" },
            { "ORI_ML00002", "No" },
            { "ORI_ML00003","Aceptar" },
            { "ORI_ML00004","Cancelar" },
            { "ORI_ML00005","Salir" },
            { "ORI_ML00006","Stop" },
            { "ORI_ML00007","Tx" },
            { "ORI_ML00008","Graba" },
            { "ORI_ML00010","dd/MM/yyyy" },
            { "ORI_ML00011","yyyy-MM-dd 00:00:00.000" },
            { "ORI_ML00012","yyyy-MM-dd HH:mm:ss.S" },
            { "ORI_ML00013","MMM, yyyy" },
            { "ORI_ML00014","dd/MM/yyyy HH:mm:ss" },
            { "ORI_ML00015","HH:mm:ss" },
            { "ORI_ML00016","yyyyMMdd_HHmmss" },
            { "ORI_ML00020", "Listado de tiempos" },
            { "ORI_ML00021", "Lista" },
            { "ORI_ML00022", "Edición de corredores" },
            { "ORI_ML00023", "Dorsal" },
            { "ORI_ML00024", "Categoría" },
            { "ORI_ML00025", "Apellidos" },
            { "ORI_ML00026", "Nombre" },
            { "ORI_ML00027", "Club" },
            { "ORI_ML00028", "Salida" },
            { "ORI_ML00029", "Llegada" },
            { "ORI_ML00030", "Tiempo" },
            { "ORI_ML00031", "Licencia" },
            { "ORI_ML00032", "Editar" },
            { "ORI_ML00033", "Edición de parámetros" },
            { "ORI_ML00034", "Servidor" },
            { "ORI_ML00035", "Puerto" },
            { "ORI_ML00036", "Path XML" },
            { "ORI_ML00037", "Configurar" },
            { "ORI_ML00038", "Desglose de corredores" },
            { "ORI_ML00039", "Corredor" },
            { "ORI_ML00040", "Prueba" },
            { "ORI_ML00041", "Puesto" },
            { "ORI_ML00042", "Puntos" },
            { "ORI_ML00043", "Media" },
            { "ORI_ML00044", "Corrección" },
            { "ORI_ML00045", "Total" },
            { "ORI_ML00046", "HTML" },
            { "ORI_ML00047", "Calendario" },
            { "ORI_ML00048", "Gestionar" },
            { "ORI_ML00049", "Lectura" },
            { "ORI_ML00050", "Centroide" },
            { "ORI_ML00051", "Lu" },
            { "ORI_ML00052", "Ma" },
            { "ORI_ML00053", "Mi" },
            { "ORI_ML00054", "Ju" },
            { "ORI_ML00055", "Vi" },
            { "ORI_ML00056", "Sa" },
            { "ORI_ML00057", "Do" },
            { "ORI_ML00058", "Registro" },
            { "ORI_ML00059", "Archivo" },
            { "ORI_ML00060", "Meses" },
            { "ORI_ML00061", "Enero" },
            { "ORI_ML00062", "Febrero" },
            { "ORI_ML00063", "Marzo" },
            { "ORI_ML00064", "Abril" },
            { "ORI_ML00065", "Mayo" },
            { "ORI_ML00066", "Junio" },
            { "ORI_ML00067", "Julio" },
            { "ORI_ML00068", "Agosto" },
            { "ORI_ML00069", "Septiembre" },
            { "ORI_ML00070", "Octubre" },
            { "ORI_ML00071", "Noviembre" },
            { "ORI_ML00072", "Diciembre" },
            { "ORI_ML00073", "Grabar" },
            { "ORI_ML00074", "Reiniciar" },
            { "ORI_ML00075", "Generar OCAD" },
            { "ORI_ML00076", "Log GPS" },
            { "ORI_ML00077", "240" },
            { "ORI_ML00078", "320" },
            { "ORI_ML00079", "Puerto COM" },
            { "ORI_ML00080", "Baudios" },
            { "ORI_ML00081", "Bits Palabra" },
            { "ORI_ML00082", "Bits Stop" },
            { "ORI_ML00083", "Paridad" },
            { "ORI_ML00084", "Refrescar" },
            { "ORI_ML00085", "Cerrar" },
            { "ORI_ML00086", "Longitud" },
            { "ORI_ML00087", "Latitud" },
            { "ORI_ML00088", "Altura" },
            { "ORI_ML00089", "Datum" },
            { "ORI_ML00090", "Hora" },
            { "ORI_ML00091", "Recibiendo..." },
            { "ORI_ML00092", "CENTROIDE" },
            { "ORI_ML00093", "Añadir" },
            { "ORI_ML00094", "Punto" },
            { "ORI_ML00095", "Línea" },
            { "ORI_ML00096", "Area" },
            { "ORI_ML00097", "Id" },
            { "ORI_ML00098", "Tipo" },
            { "ORI_ML00099", "Tipo OCAD" },
            { "ORI_ML00100", "Descripción" },
            { "ORI_ML00101", "Num.Registros:" },
            { "ORI_ML00102", "Mapa.ocd" },
            { "ORI_ML00103", "plantilla.ocd" },
            { "ORI_ML00104", "Escala" },
            { "ORI_ML00105", "Listado NMEA" },
            { "ORI_ML00106", "Rec." },
            { "ORI_ML00107", "Stop" },
            { "ORI_ML00108", "Fix" },
            { "ORI_ML00109", "Sat." },
            { "ORI_ML00110", "HDOP" },
            { "ORI_TPARAM", "Configuración" },
            { "ORI_TLECTURA", "Lectura GPS" },
            { "ORI_TCENTROIDE", "Centroide" },
            { "ORI_TLOG", "Log de puntos" },
            { "ORI_TLISTANMEA", "Listado NMEA" },
            { "ORI_TVISTAOCAD", "Vista OCAD" },
            { "ORI_MI00000", "Existen datos. ¿Desea importarlos?" },
            { "ORI_MI00001", "¿Desea exportar los datos?" },
            { "ORI_MI00002", "Error en la Tx" },
            { "ORI_MI00003", "¿Incluir los datos de pantalla?" },
            { "ORI_MI00004", "Grabación correcta." },
            { "ORI_MI00005", "Grabación incorrecta" },
            { "ORI_MI00006", "Confirme que desea borrar." },
            { "ORI_MI00007", "Fichero OCAD generado OK." },
            { "ORI_MI00008", "Error en la generación OCAD." },
    };

    /**
     * Se sobreescribe para regresar el tipo del array definido previamente.
     * Arraglos de objects con los mensajes.
     * @return contents
     */
	@Override
	protected Object[][] getContents() {
		// Returns the shared static array itself, so every bundle built from this class reads the
		// same table. ListResourceBundle calls this once, on the first lookup, and copies each
		// pair into its own map. Because of that, changes made to the array after the first lookup
		// do not reach an already-loaded bundle. Every row must hold exactly two elements, a
		// String key followed by its value, because ListResourceBundle reads each row as one key
		// and value pair when it builds its map.
		return contents;
	}

}
