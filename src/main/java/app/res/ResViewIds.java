/*
 * Holds forty-five non-final public static int identifiers in two named groups, viewA to viewS and
 * attrA to attrZ. Because none of them is final, any code can reassign them at runtime, and every
 * reader then sees the value most recently stored.
 */
package app.res;

public final class ResViewIds {
    /**
     * viewA through viewG rise by one each, starting one above attrZ.
     */
    public static int viewA = 2131361834;
    public static int viewB = 2131361835;
    public static int viewC = 2131361836;
    public static int viewD = 2131361837;
    public static int viewE = 2131361838;
    public static int viewF = 2131361839;
    public static int viewG = 2131361840;
    /**
     * viewH through viewP form a second run of consecutive values, separate from the run ending at
     * viewG.
     */
    public static int viewH = 2131362312;
    public static int viewI = 2131362313;
    public static int viewJ = 2131362314;
    public static int viewK = 2131362315;
    public static int viewL = 2131362316;
    public static int viewM = 2131362317;
    public static int viewN = 2131362318;
    public static int viewO = 2131362319;
    public static int viewP = 2131362320;
    /**
     * viewQ is two above viewP, not one; viewR and viewS then rise by one again.
     */
    public static int viewQ = 2131362322;
    public static int viewR = 2131362323;
    public static int viewS = 2131362324;
    /**
     * attrA through attrZ are twenty-six consecutive values, the lowest in this class.
     */
    public static int attrA = 2131361808;
    public static int attrB = 2131361809;
    public static int attrC = 2131361810;
    public static int attrD = 2131361811;
    public static int attrE = 2131361812;
    public static int attrF = 2131361813;
    public static int attrG = 2131361814;
    public static int attrH = 2131361815;
    public static int attrI = 2131361816;
    public static int attrJ = 2131361817;
    public static int attrK = 2131361818;
    public static int attrL = 2131361819;
    public static int attrM = 2131361820;
    public static int attrN = 2131361821;
    public static int attrO = 2131361822;
    public static int attrP = 2131361823;
    public static int attrQ = 2131361824;
    public static int attrR = 2131361825;
    public static int attrS = 2131361826;
    public static int attrT = 2131361827;
    public static int attrU = 2131361828;
    public static int attrV = 2131361829;
    public static int attrW = 2131361830;
    public static int attrX = 2131361831;
    public static int attrY = 2131361832;
    public static int attrZ = 2131361833;
}
