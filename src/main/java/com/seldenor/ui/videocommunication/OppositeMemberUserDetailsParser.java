package com.seldenor.ui.videocommunication;

/**
 * The member on the other side of a video communication, as VideoCallImtermedaite hands it to
 * VideoCommunicationViewModel for the initiation popup: member id, name and photo url.
 */
public class OppositeMemberUserDetailsParser {

    public String oppositeMemberId = "";
    public String oppsiteMemberName = "";
    public String profilePhoto = "";
}
