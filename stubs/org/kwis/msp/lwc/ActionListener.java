/* Stands in for the phone platform: told when a button is pressed. */
package org.kwis.msp.lwc;

public interface ActionListener {
	public void action(Component cmp, Object data);
}
