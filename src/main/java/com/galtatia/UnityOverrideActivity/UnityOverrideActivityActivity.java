package com.galtatia.UnityOverrideActivity;

import com.unity3d.player.UnityPlayerActivity;

// Unity用のActivity
public class UnityOverrideActivityActivity extends UnityPlayerActivity {
}
