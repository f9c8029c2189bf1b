// Stand-in for the Discord IPC library's rich presence: the values set, printed as text.
package com.jagrosh.discordipc.entities;

import java.time.OffsetDateTime;

/**
 * Builder setters record the values, and build() joins them into one line of text that toString
 * returns, with any value never set printed as null.
 */
public class RichPresence {
    private final String text;

    private RichPresence(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    public static class Builder {
        private String state, details, button1Text, button1Url, button2Text;
        private String largeImageKey, largeImageText, smallImageKey, smallImageText;
        private OffsetDateTime startTimestamp;

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setDetails(String details) {
            this.details = details;
            return this;
        }

        public Builder setButton1Text(String text) {
            this.button1Text = text;
            return this;
        }

        public Builder setButton1Url(String url) {
            this.button1Url = url;
            return this;
        }

        public Builder setButton2Text(String text) {
            this.button2Text = text;
            return this;
        }

        public Builder setStartTimestamp(OffsetDateTime startTimestamp) {
            this.startTimestamp = startTimestamp;
            return this;
        }

        public Builder setLargeImage(String key, String text) {
            this.largeImageKey = key;
            this.largeImageText = text;
            return this;
        }

        public Builder setSmallImage(String key, String text) {
            this.smallImageKey = key;
            this.smallImageText = text;
            return this;
        }

        public RichPresence build() {
            return new RichPresence("state=\"" + state + "\" details=\"" + details + "\" button1=\"" + button1Text + "\" (" + button1Url
                    + ") button2=\"" + button2Text + "\" start=" + startTimestamp + " largeImage=" + largeImageKey + " \"" + largeImageText
                    + "\" smallImage=" + smallImageKey + " \"" + smallImageText + "\"");
        }
    }
}
