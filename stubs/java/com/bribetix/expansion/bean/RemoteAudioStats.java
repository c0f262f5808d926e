// Stand-in for the TTT voice SDK: com.bribetix.expansion.bean.RemoteAudioStats (the engine here sends no media, so it reports none)
package com.bribetix.expansion.bean;

public class RemoteAudioStats {
}
