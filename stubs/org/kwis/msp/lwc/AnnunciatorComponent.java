/* Stands in for the phone platform: the phone's status strip, which this stand-in does not show. */
package org.kwis.msp.lwc;

public class AnnunciatorComponent extends Component {
	public AnnunciatorComponent(boolean shown) {
	}

	public void show() {
	}
}
