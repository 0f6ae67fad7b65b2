/*
 * Stand-in for the AmneziaWG library's org.amnezia.awg.config.Config: parses the wg-quick INI text
 * for real (one [Interface], any number of [Peer], "Key = Value" lines, '#' comments).
 */
package org.amnezia.awg.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Config {
    private final Interface iface;
    private final List<Peer> peers;

    private Config(Interface iface, List<Peer> peers) {
        this.iface = iface;
        this.peers = peers;
    }

    public Interface getInterface() {
        return iface;
    }

    public List<Peer> getPeers() {
        return peers;
    }

    public static Config parse(BufferedReader reader) throws IOException, BadConfigException {
        Map<String, String> iface = null;
        List<Map<String, String>> peerSections = new ArrayList<>();
        Map<String, String> section = null;
        String line;
        while ((line = reader.readLine()) != null) {
            int comment = line.indexOf('#');
            line = (comment >= 0 ? line.substring(0, comment) : line).trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equalsIgnoreCase("[Interface]")) {
                if (iface != null) {
                    throw new BadConfigException("more than one [Interface]");
                }
                section = iface = new LinkedHashMap<>();
            } else if (line.equalsIgnoreCase("[Peer]")) {
                section = new LinkedHashMap<>();
                peerSections.add(section);
            } else if (line.startsWith("[")) {
                throw new BadConfigException("unknown section " + line);
            } else {
                // Any key is accepted here, and only PrivateKey, ExcludedApplications, PublicKey
                // and AllowedIPs are read later; the library's parser instead rejects an attribute
                // it does not know with a BadConfigException.
                int eq = line.indexOf('=');
                if (section == null || eq <= 0) {
                    throw new BadConfigException("unexpected line: " + line);
                }
                String key = line.substring(0, eq).trim().toLowerCase(java.util.Locale.ROOT);
                String value = line.substring(eq + 1).trim();
                String old = section.get(key);
                // Repeated list keys add up, as in wg-quick.
                section.put(key, old == null ? value : old + ", " + value);
            }
        }
        if (iface == null) {
            throw new BadConfigException("missing [Interface]");
        }
        List<Peer> peers = new ArrayList<>();
        for (Map<String, String> peer : peerSections) {
            peers.add(new Peer(peer));
        }
        return new Config(new Interface(iface), Collections.unmodifiableList(peers));
    }

    static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        if (value != null) {
            for (String item : value.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }
}
