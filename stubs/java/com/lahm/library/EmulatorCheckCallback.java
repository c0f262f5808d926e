// Stand-in for EasyProtector's EmulatorCheckCallback: receives the description of the device checked.
package com.lahm.library;

public interface EmulatorCheckCallback {

    void findEmulator(String emulatorInfo);
}
