// Stand-in for the ad SDK's internal listener type of the interstitial close frame (h4.j_2); the
// frame only hands it on to the overlay h4.h_2.
package h4;

public interface b_2 {
}
