// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.library.GlobalConfig
package com.bribetix.library;

public class GlobalConfig {
    public static int mBranch;
}
