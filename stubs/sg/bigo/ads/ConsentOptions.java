// Stand-in for Bigo Ads (sg.bigo.ads): the consent kinds.
package sg.bigo.ads;

public enum ConsentOptions { GDPR, CCPA, LGPD, COPPA }
