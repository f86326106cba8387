// Stand-in for play-services-wallet's PaymentsClient (com.google.android.gms:play-services-wallet, not
// served): the app only declares a field of this type.
package com.google.android.gms.wallet;

public class PaymentsClient {
}
