package com.xiaomi.ad.mediation.rewardvideoad;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 * The reward that a rewarded video grants once watched to its end.
 */
public class MMAdReward {
}
