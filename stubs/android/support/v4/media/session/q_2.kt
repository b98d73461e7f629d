// Stands in for the media compat library's session: i_2 its implementation, h_2 its artwork flow.
package android.support.v4.media.session

class q_2(@JvmField val i_2: Any?, @JvmField val h_2: Any?)
