package com.quasanex.baby.monstertruck;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * The libGDX game; it calls the Android side through the listener it is given.
 */
public class Main extends ApplicationAdapter {
	final InterfaceListener listener;

	public Main(InterfaceListener listener) {
		this.listener = listener;
	}
}
