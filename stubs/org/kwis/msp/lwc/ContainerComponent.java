/* Stands in for the phone platform: a component that lays out and paints its children. */
package org.kwis.msp.lwc;

import java.util.ArrayList;
import java.util.List;
import org.kwis.msp.lcdui.Graphics;

public class ContainerComponent extends Component {
	private final List<Component> children = new ArrayList<Component>();

	public void addComponent(Component c) {
		children.add(c);
	}

	/** Places the children; runs before they are painted. */
	public void layout() {
	}

	void paint(Graphics g) {
		layout();
		for(Component c : children) c.paint(g);
	}

	ButtonComponent firstButton() {
		ButtonComponent first = null;
		for(int i = 0; i < children.size() && first == null; i++) first = children.get(i).firstButton();
		return first;
	}
}
