// Stand-in for the Material library's shape edge base class: empty, as the app only extends it.
package com.google.android.material.shape;

public class EdgeTreatment {
}
