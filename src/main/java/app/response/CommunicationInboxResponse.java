/*
 * Holds one page of inbox records with its total count, promo texts and banners. Each InboxRecord
 * nests an InboxProfile and a CommunicationAction. The CommunicationAction holds ID and label
 * pairs for a primary, a third and a list of secondary actions. Each record also has a header flag
 * and a selected flag that nothing here sets, so a list built from these records can mix header
 * rows with selectable items.
 */
package app.response;

import java.util.ArrayList;

/**
 * Description:  CommunicationInboxResponse
 */
public class CommunicationInboxResponse extends BaseResponse
{
    public String NAME;
    public String ERRMSG;
    public String OUTPUTMESSAGE;
    public String MATRIID;
    public int TOTALREC;
    /**
     * COUNTDET is typed Object, so its shape is not fixed here and readers must inspect or cast it
     * before use.
     */
    public Object COUNTDET;
    public ArrayList<InboxRecord> RECORDLIST;
    public String PROMOCONTENT1;
    public String PROMOBANNER1;
    public String PROMOCONTENT2;
    public String PROMOBANNER2;

    public static class InboxRecord
    {
        public String COMINFOID;
        public int COMACTIONTYPE;
        public String TRUSTBADGE;
        public int RANDOMDISCOVERID;
        public int MATCHSCORE;
        public int LASTCOMMUNICATION;
        public String COMDATETIME;
        public String COMDATE;
        public String NAME;
        public InboxProfile PROFILE;
        public int COMSTATUS;
        public int PENDINGCOUNT;
        public String COMACTIONTAG;
        public String COMACTIONHEADING;
        public String COMACTIONCONTENT;
        public String COMTYPE;
        public String COMID;
        public int SKIPPRIVPWDSENT;
        public String PROFILESHORTLISTED;
        public String SHOWBUBBLE;
        public int VIEWPHONECOMSTATUS;
        /**
         * isHeader is public and also has accessors, so it can be written directly or through
         * setHeader, and both write the same field.
         */
        public boolean isHeader;
        /**
         * isSelected is private, so setSelected and isSelected are the only way to change or read
         * it, and it starts false.
         */
        private boolean isSelected;
        public CommunicationAction COMMUNICATIONACTION;
        public int COMTOTALACTION;
        public String BUTTON;
        public int COMM_MSG;

        public boolean isHeader()
        {
            return isHeader;
        }

        public void setSelected(boolean isSelected)
        {
            this.isSelected = isSelected;
        }

        public void setHeader(boolean header)
        {
            isHeader = header;
        }

        public boolean isSelected()
        {
            return isSelected;
        }

    }

    public static class CommunicationAction
    {
        public ArrayList<SecondaryAction> SECONDARYACTION;
        public PrimaryAction2 PRIMARYACTION;
        public PrimaryAction2 THIRDACTION;
        public String ACTIONHEADING;
    }

    /**
     * PrimaryAction2 and SecondaryAction declare the same ID and LABEL fields but are separate
     * types, so a value of one cannot be assigned to the other.
     */
    public static class PrimaryAction2
    {
        public int ID;
        public String LABEL;
    }

    public static class SecondaryAction
    {
        public int ID;
        public String LABEL;
    }

    public static class InboxProfile
    {
        public String MATRIID;
        public String THUMBNAME;
        public String AGE;
        public String HEIGHT;
        /**
         * RELIGION, CASTE and SUBCASTE start as empty strings, so they read as "" until assigned,
         * while the other String fields start null.
         */
        public String RELIGION = "";
        public String CASTE = "";
        public String SUBCASTE = "";
        public String CITY;
        public String STATE;
        public String COUNTRY;
        public String PHOTOIMAGE;
        public String PHOTOCOUNT;
        public String PHOTOAVAILABLE;
        public String LASTLOGIN;
        public String ONLINESTATUS;
        public String NAME;
        public String NRITAG;
        public String PHONEVERIFIED;
        public String EDUCATION;
        public String OCCUPATION;
        public String BasicDetails;
        public String HOROSCOPEAVAILABLE;
        public int PROFILESTATUS;
        public String HIGHLIGHTTYPE;
        public String HOROTYPE;
        public String HOROPROTECTED;
        public String PHONEHIDDEN;
        public String PHOTOPROTECTED;
        public String BLOCKED;
        public String IGNORED;
        public String GENDER;
    }
}
