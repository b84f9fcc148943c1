/* Stands in for the phone platform: the application that the phone loads and starts. */
package org.kwis.msp.lcdui;

public abstract class Jlet {
	protected abstract void startApp(String[] args);

	protected abstract void destroyApp(boolean unconditional);
}
