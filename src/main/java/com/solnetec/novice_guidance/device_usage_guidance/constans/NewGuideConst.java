/*
 * Declares an empty class with no fields or methods.
 */
package com.solnetec.novice_guidance.device_usage_guidance.constans;

public class NewGuideConst {
}
