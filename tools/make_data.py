#!/usr/bin/env python3
"""Writes the game's non-art data resources: fonts, strings, team squads, field maps and silent sounds.
Run from anywhere; files go to src/main/res of this project."""
import os, struct, zlib

from make_art import G

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res')
DR = os.path.join(RES, 'drawable-nodpi')


def put(name, data, d=DR):
	os.makedirs(d, exist_ok=True)
	with open(os.path.join(d, name), 'wb') as f:
		f.write(data)


def png(name, w, h, pix):  # pix: dict (x, y) -> RGBA bytes
	raw = b''.join(b'\0' + b''.join(pix.get((x, y), b'\0\0\0\0') for x in range(w)) for y in range(h))
	chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
	put(name, b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
		+ chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


# the glyphs of make_art.py; lower case uses upper case, characters missing there get a hollow box
WHITE, GREY = b'\xff\xff\xfe\xff', b'\xac\xac\xac\xff'


def font(name, cw, ch, rows, shade):
	# 16 x 6 grid of cells for codes 32..127; rows = height of each of the 7 glyph rows; shade adds a grey shadow
	pix, rects = {}, bytearray(1024)
	for c in range(33, 127):
		k = c - 32
		cx, cy = k % 16 * cw, k // 16 * ch
		rects[c * 4:c * 4 + 4] = bytes((cx, cy, cw, ch))
		b = G.get(chr(c).upper(), 0x7e318c63f)
		y = cy + (ch - sum(rows) - shade) // 2
		for r in range(7):
			for x in range(5):
				if b >> (34 - r * 5 - x) & 1:
					for yy in range(y, y + rows[r]):
						pix[(cx + x, yy)] = WHITE
						if shade and (cx + x + 1, yy + 1) not in pix:
							pix[(cx + x + 1, yy + 1)] = GREY
			y += rows[r]
	rects[32 * 4:32 * 4 + 4] = bytes((0, 0, cw, ch))
	png(name + '.png', 16 * cw, 6 * ch, pix)
	put('b_' + name + '.bin', bytes(rects))


font('whitefont', 8, 12, (2, 1, 2, 1, 2, 1, 2), 1)
font('smallfont', 6, 9, (1,) * 7, 0)

# Strings: '<>' separated; in the scrolled texts \n breaks a line and \h makes a header
TEAMS = ('India', 'Australia', 'England', 'South Africa', 'West Indies', 'New Zealand', 'Sri Lanka',
	'Pakistan', 'Bangladesh', 'Zimbabwe', 'Netherlands', 'Ireland', 'Canada', 'Kenya')
SHORT = 'IND AUS ENG SA WI NZ SL PAK BAN ZIM NL IRL CAN KEN'.split()
MODES = (r'\hQuick Match\nPlay one match against the side of your choice.\n\n\hWorld Cup\nTop your group, '
	r'then win the knockout rounds to lift the cup.\n\n\hKnockout\nOne defeat and you are out. Win every '
	r'match to be champion.\n\n\hPractice Nets\nBat against the bowling to sharpen your timing.')
STR = ['Ultimate Cricket', 'Yes', 'No', 'Press OK to continue', 'Press OK', 'Are you sure?', 'Enable sound?',
	'Do you want to continue?', 'Loading', 'Loading.', 'Loading..', 'Loading...', 'Tap to continue',
	'New Game', 'Help', 'Records', 'Trivia', 'Settings', 'About', 'Exit', 'Select', 'Back', 'View', 'Menu',
	'More', 'None', 'Save', 'Next', 'Previous',
	r'\hUltimate Cricket\nOne-day cricket for touch screens.\n\nPlay quick matches, a world cup, '
	r'knockout cups or practise in the nets.\n\n\hRecords\nYour hundreds, fifties, wickets and wins '
	r'are kept in Records.\n\n\hControls\nTap the screen or use the keys; Help explains both.\n\n\hVersion\n1.0',
	r'\hQuick Match\nA single match.\n\n\hWorld Cup\nGroups, then knockouts.\n\n\hKnockout\nLose once and '
	r'you are out.\n\n\hPractice Nets\nBatting practice.', MODES,
	r'\hMenus\nTap an item to choose it.\n\n\hSoft keys\nThe tick at the bottom left selects, the arrow at '
	r'the bottom right goes back.',
	r'\hBatting\nMove the batsman, pick a direction and tap a shot as the ball arrives.',
	r'\hBowling\nAim where the ball pitches, then set its speed and spin.',
	'Retry', 'Pause', 'Resume', 'New Game', 'Levels', 'Level', 'Skip', 'Options', 'Play', 'Quick Match',
	'World Cup', 'Knockout', 'Scenario', 'Practice Nets', 'Match Settings', 'Difficulty', 'Easy', 'Normal',
	'Hard', 'Overs', 'Mode', 'Batting Only', 'Batting & Bowling', 'Fixtures', 'Standings'] + list(TEAMS) + [
	'Practice XI'] + SHORT + ['NETS',
	'Tap the arrows to move the batsman across the crease before the ball arrives.',
	'Drag from the batsman towards where you want to hit the ball.',
	'Normal shot: keeps the ball along the ground.',
	'Lofted shot: hits the ball in the air for big runs, but it can be caught.',
	'Defence: blocks the ball to save your wicket.',
	'Drag the marker on the pitch to aim your delivery.',
	'Short balls bounce high, full balls are harder to hit.',
	'Stop the moving bar to set the speed of the ball.',
	'Stop the moving bar to set how much the ball turns.',
	r'\hBatting\nLeft and right move the batsman, the keys 1 to 9 choose the shot direction.',
	r'\hBowling\nThe direction keys aim the ball, 5 sets speed and spin.',
	r'\hMenus\nUp and down move, 5 selects.', 'Press the trackpad to continue', 'Press the trackpad']
assert len(STR) == 104
put('b_str_id.bin', '<>'.join(STR).encode('ascii'))

# Squads: 16 lines of name + flags, type/fielding, bowling accuracy/movement, batting technique/timing, CRLF.
# Role per squad place: (technique, timing, accuracy, movement, bowler type, flags); the XI is places 0-10,
# places 5-10 all bowl, the keeper is place 4.
ROLE = ((7, 4, 0, 0, 0, 0), (7, 4, 0, 0, 0, 4), (8, 4, 2, 2, 4, 0), (7, 3, 0, 0, 0, 0), (6, 3, 0, 0, 0, 1),
	(6, 3, 5, 4, 2, 0), (5, 3, 5, 5, 4, 4), (3, 2, 7, 6, 1, 0), (2, 2, 7, 7, 5, 0), (2, 1, 7, 6, 1, 2),
	(1, 1, 6, 6, 2, 0), (6, 3, 0, 0, 0, 4), (5, 3, 3, 3, 3, 0), (5, 3, 0, 0, 0, 1), (2, 1, 6, 5, 1, 0),
	(2, 1, 6, 6, 4, 2))
SQUADS = ((2, 'Bhasin Kashyap Malhotra Rawal Deshmukh Chopde Iyengar Bhandari Bhardwaj Nagpal Joglekar Thakre '
		'Mahajan Pillai Khanna Venkat'),
	(2, 'Carrick Dunstan Hollis Wexford Brannigan Teague Mulvaney Pickering Lyall Garrity Radford Beasley '
		'Kerrigan Fenwick Ashdown Colquhoun'),
	(1, 'Ashcombe Pemberton Whitlock Fairclough Hargreaves Lindley Thornbury Gosling Merriman Rowntree '
		'Birtles Cheswick Dunmore Kettering Sallow Wragley'),
	(2, 'Nortier Steenkamp Olivier Marais Jacobsz Lotter Mokoena Venter Schalkwyk Nkosi Fourie Brink '
		'Coetsee Pienaar Swanepoel Mahlangu'),
	(0, 'Rollock Bascombe Gittens Alleyne Carrington Springer Mottley Husbands Greaves Blackman Trotman '
		'Boxill Corbin Forde Inniss Prescod'),
	(0, 'Ranfurly Whitaker Pomare McCaskill Trounson Hadlow Kingsbury Tapsell Brereton Waititi Mackersey '
		'Hotene Dunphy Calder Faulds Ngata'),
	(1, 'Wijesekera Gunaratne Ekanayake Abeywardena Senanayake Kodikara Weerasekara Pathirage Munasinghe '
		'Jayakody Wickramage Alwis Hettiarachchi Ranasinghe Ellawala Bogahawatte'),
	(1, 'Qureshi Bhatti Awan Chaudhry Durrani Khattak Lodhi Mirza Paracha Rana Tareen Warraich Zuberi '
		'Gondal Kiani Abbasi'),
	(-1, 'Chowdhury Talukder Bhuiyan Majumder Khandaker Patwary Mollah Sikder Howlader Akand Bepari '
		'Matubbar Munshi Dewan Pramanik Mridha'),
	(-2, 'Mapfumo Chigumba Nyathi Mudzingwa Ncube Moyo Zvobgo Dube Gumbo Chiweshe Marufu Tshuma Hove '
		'Mazhindu Zindoga Mhlanga'),
	(-3, 'Brouwer Verhoef Kuipers Dijkstra Hoekstra Mulder Smit Bakker Veenstra Timmer Postma Wouters '
		'Jonker Schouten Hendriks Koopman'),
	(-2, "Brennan Dunne Fahy Gallagher Hanlon Lynch Mulcahy Nolan O'Dowd Quinlan Regan Tierney Whelan "
		'Cullinane Devlin Moran'),
	(-3, 'Bhatia Osei Fernandes Grewal Persaud Ramdial Lachance Tremblay McIntyre Okafor Baptiste Leclair '
		'Ahluwalia Dookie Kowalczyk Sidhu'),
	(-3, 'Kamau Mwangi Ochieng Wanjala Kiprop Mutua Njoroge Omondi Kibet Wekesa Barasa Chege Korir Maina '
		'Nyaga Owino'))
lim = lambda v, lo, hi: max(lo, min(hi, v))
for t, (d, names) in enumerate(SQUADS):
	out = b''
	for i, (n, (tech, tim, acc, mov, typ, fl)) in enumerate(zip(names.split(), ROLE)):
		j = (i * 5 + t) % 3 - 1
		if acc:
			acc, mov = lim(acc + d + j, 1, 9), lim(mov + d // 2, 1, 9)
		fld = 8 if fl & 1 else lim(5 + d - j, 1, 9)
		if (i + t) % 5 == 0:
			fl |= 4
		out += n.encode('ascii') + bytes((fl, typ << 4 | fld, acc << 4 | mov,
			lim(tech + d + j, 1, 9) << 4 | lim(tim + d // 2, 1, 5))) + b'\r\n'
	put('b_' + SHORT[t].lower() + '.bin', out)
	if t == 3:
		put('b_south_africa.bin', out)

# Field maps, 24 x 46 cells, stored value + 1: an oval of open ground (collision -1, no tile),
# the rest beyond the boundary (collision 0, tile 0)
oval = bytes(0 if ((c - 23) / 20) ** 2 + ((r - 12) / 10) ** 2 < 1 else 1 for r in range(24) for c in range(46))
put('b_mapdatacollision.bin', oval)
put('b_mapdata.bin', oval)

# Sounds: 0.1 s of silence, 8 kHz mono 8-bit
n = 800
wav = b'RIFF' + struct.pack('<I', 36 + n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, 8000, 8000, 1, 8) \
	+ b'data' + struct.pack('<I', n) + b'\x80' * n
for s in ('crowd', 'intro', 'shot'):
	put(s + '.wav', wav, os.path.join(RES, 'raw'))
