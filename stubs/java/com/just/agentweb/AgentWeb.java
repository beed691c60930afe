// Stand-in for AgentWeb: WebFragment only declares a field of this type and drives its WebView itself.
package com.just.agentweb;

public class AgentWeb {
}
