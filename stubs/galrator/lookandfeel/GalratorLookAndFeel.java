/*
 * Stand-in for the maker's look and feel, which is not part of this project: Swing's Metal look
 * and feel, with the images the windows use loaded from this package's resources.
 */
package galrator.lookandfeel;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class GalratorLookAndFeel extends MetalLookAndFeel {

	private static final long serialVersionUID = 1L;

	/**
	 * @return the named image, or null when there is none
	 */
	public static Image getImage(String name) {
		URL url = GalratorLookAndFeel.class.getResource(name);
		return null == url ? null : Toolkit.getDefaultToolkit().getImage(url);
	}
}
