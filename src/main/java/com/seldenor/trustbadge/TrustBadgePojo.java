package com.seldenor.trustbadge;

/**
 * One row of the trust-badge list: BADGETYPE says which badge it is (1 identity, 2 profile photo,
 * 3 education / salary slip, 4 social, 5 mobile); only the fields of that badge are filled from
 * the verification-badges response.
 */
public class TrustBadgePojo {
    public int BADGETYPE;

    public String IDENTITYVERIFIED;
    public String IDENTITYDOCUMENT;
    public String IDENTITYSTATUS;

    public String PROFILEVERIFIED;
    public String PROFILESTATUS;
    public String LOCATIONSTATUS;

    public String EDUCATIONVERIFIED;
    public String EDUCATIONSTATUS;
    public String SALARYSLIPVERIFIED;
    public String SALARYSLIPSTATUS;

    public String FACEBOOKVERIFIED;
    public String LINKEDINVERIFIED;
    public String FACEBOOKSTATUS;

    public String MOBILEVERIFIED;
    public String MOBILESTATUS;
}
