package org.cocos2dx.lib;

public final class R {
	private R() { } // never instantiated
	public static final class string {
		private string() { } // never instantiated
		public static final int go = 2131558532;
		public static final int done = 2131558512;
		public static final int next = 2131558542;
		public static final int search = 2131558548;
		public static final int send = 2131558550;
	}
}
