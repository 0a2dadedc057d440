/*
 * getConn and close share the single conn field, so each getConn should be paired with a close
 * before the next one. Encode and Decode keep no state.
 */
package ent.server.util;

import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * 业务类的基类：取得和关闭数据库连接，并对经过外观层的文字做 URL 编码与解码（UTF-8）。
 * 连接设置读自 db.properties（url、user、password）。
 */
public class Biz {

	private Connection conn;

	public Connection getConn() throws Exception {
		Properties props = new Properties();
		// The properties file is reread from the classpath root on every call. If it is absent, in
		// is null and the load fails before any connection is tried.
		InputStream in = Biz.class.getResourceAsStream("/db.properties");
		try {
			props.load(in);
		} finally {
			in.close();
		}
		conn = DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"), props.getProperty("password"));
		return conn;
	}

	public void close() throws Exception {
		if (conn != null) {
			conn.close();
			conn = null;
		}
	}

	//null 原样返回
	public String Encode(String text) throws Exception {
		// This uses form encoding, so "a b&c" becomes "a+b%26c".
		return text == null ? null : URLEncoder.encode(text, "UTF-8");
	}

	public String Decode(String text) throws Exception {
		return text == null ? null : URLDecoder.decode(text, "UTF-8");
	}
}
