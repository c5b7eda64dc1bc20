/*
 * Stand-in for the phone's runtime: serves resource:/// from the class path through CLDC's
 * Connector, and main does the phone's part of starting the application named by args[0].
 */
package com.docomostar;

import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.InputConnection;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorAdapter;

public abstract class StarApplication {

	static {
		ImplFactory.registerGCF("resource", new ConnectorAdapter(){
			public Connection open(final String name, int mode, boolean timeouts){
				return new InputConnection(){
					public InputStream openInputStream(){
						return StarApplication.class.getResourceAsStream(name.substring("resource://".length()));
					}
					public DataInputStream openDataInputStream(){
						return new DataInputStream(openInputStream());
					}
					public void close(){}
				};
			}
		});
	}

	public abstract void started(int reason);

	public static void main(String[] args) throws Exception {
		((StarApplication)Class.forName(args[0]).newInstance()).started(0);
	}

}
