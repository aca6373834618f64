// Stand-in for the Nets PiA SDK's CardScheme (eu.nets.pia.card), written for this app.
package eu.nets.pia.card;

public enum CardScheme { amex }
