/*
 * Stand-in for the web server page that DesgloseWebDependiente posts its requests to. It listens
 * on 127.0.0.1 at the port given and answers on any path, from the Categorias.xml and Ranking.xml
 * that the other programs read, through the project's own XML handlers. Records are divided by
 * "&" and fields by "|", as jaru.ori.logic.desglose.Parametro splits them; "NO HAY DATOS" when
 * nothing is found.
 * Use: java -cp target/classes stubs/DesgloseServidor.java PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import jaru.ori.logic.crono.Categoria;
import jaru.ori.logic.crono.CategoriasXMLHandler;
import jaru.ori.logic.desglose.CorredorRanking;
import jaru.ori.logic.desglose.Prueba;
import jaru.ori.logic.desglose.RankingXMLHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class DesgloseServidor {

	private static Vector categos;
	private static Vector corredores;

	public static void main(String[] args) throws IOException {
		categos = CategoriasXMLHandler.obtenerDatosXML(ClassLoader.getSystemResourceAsStream("jaru/ori/data/Categorias.xml"));
		corredores = RankingXMLHandler.obtenerDatosXML(ClassLoader.getSystemResourceAsStream("jaru/ori/data/Ranking.xml"));
		HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		servidor.createContext("/", DesgloseServidor::responde);
		servidor.start();
		System.out.println("Escuchando en http://127.0.0.1:" + args[0] + "/");
	}

	private static void responde(HttpExchange intercambio) throws IOException {
		Map<String, String> campos = new HashMap<String, String>();
		for (String par : new String(intercambio.getRequestBody().readAllBytes(), "ISO-8859-1").split("&")) {
			int igual = par.indexOf('=');
			if (igual > 0) campos.put(par.substring(0, igual), URLDecoder.decode(par.substring(igual + 1), "ISO-8859-1"));
		}
		String tarea = campos.get("cTarea");
		StringBuilder respuesta = new StringBuilder();
		if ("LeeCatego".equals(tarea)) {
			for (Object voCatego : categos) {
				Categoria categoria = (Categoria) voCatego;
				registro(respuesta, categoria.getCDescCat(), categoria.getCCodCat());
			}
		} else if ("LeeCorredores".equals(tarea)) {
			for (Object voCorredor : corredores) {
				CorredorRanking corredor = (CorredorRanking) voCorredor;
				if (corredor.getCCodCat().equals(campos.get("IdCatego"))) registro(respuesta, "" + corredor.getNCodigo(), corredor.toString());
			}
		} else if ("DatosCorredor".equals(tarea)) {
			for (Object voCorredor : corredores) {
				CorredorRanking corredor = (CorredorRanking) voCorredor;
				if (("" + corredor.getNCodigo()).equals(campos.get("IdReg"))) {
					for (Object voPrueba : corredor.getVPruebas()) {
						Prueba prueba = (Prueba) voPrueba;
						registro(respuesta, prueba.getCPuesto(), "" + prueba.getNPuntos());
					}
				}
			}
		}
		if (respuesta.length() == 0) respuesta.append("NO HAY DATOS");

		// the applet reads the reply in the platform's charset
		byte[] bytes = respuesta.toString().getBytes(Charset.defaultCharset());
		intercambio.getResponseHeaders().set("Content-Type", "text/plain; charset=" + Charset.defaultCharset().name());
		intercambio.sendResponseHeaders(200, bytes.length);
		OutputStream salida = intercambio.getResponseBody();
		salida.write(bytes);
		salida.close();
	}

	private static void registro(StringBuilder respuesta, String primero, String segundo) {
		if (respuesta.length() > 0) respuesta.append('&');
		respuesta.append(primero).append('|').append(segundo);
	}
}
